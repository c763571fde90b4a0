/*
 * Checks that parsing an element whose xsi:type names a subtype yields an instance of that subtype
 * with its fields filled. It also checks that ExtensionMapper.getTypeObject rejects an unknown
 * namespace and type pair with an ADBException naming both. The reader helper places a StAX reader
 * on the root start element before either call receives it.
 */
package com.fenvovel.services.identityprovisioning.v2_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.apache.axis2.databinding.ADBException;
import org.junit.Test;

import com.fenvovel.datatypes.identityprovisioning.v2_0.RecurringTransactionInfo;
import com.fenvovel.datatypes.identityprovisioning.v2_0.TransactionInfo;

/**
 * The generated beans hand an element carrying xsi:type to ExtensionMapper, which picks the
 * parser of that subtype.
 */
public class ExtensionMapperTest {

    /**
     * The namespace bound to the prefix ns in the test XML, under which the subtype is expected to
     * resolve.
     */
    private static final String NS = "http://fenvovel.com/datatypes/IdentityProvisioning/v1_0";

    private static XMLStreamReader reader(String xml) throws Exception {
        XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(xml));
        // nextTag skips to the first start element, so callers get the reader on the root element
        // instead of at the document start.
        reader.nextTag();
        return reader;
    }

    @Test
    public void transactionInfoWithSubtypeParsesToThatSubtype() throws Exception {
        TransactionInfo parsed = TransactionInfo.Factory.parse(reader(
            "<ns:transactionInfo xmlns:ns='" + NS + "' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
                + " xsi:type='ns:RecurringTransactionInfo'><ns:productId>basic</ns:productId>"
                + "<ns:amount>4.99</ns:amount><ns:cycleDays>30</ns:cycleDays></ns:transactionInfo>"));

        assertTrue(parsed instanceof RecurringTransactionInfo);
        // cycleDays exists only on the subtype, so reading 30 shows the subtype parser ran.
        // productId, from the base type, is filled as well.
        assertEquals(30, ((RecurringTransactionInfo)parsed).getCycleDays());
        assertEquals("basic", parsed.getProductId());
    }

    @Test
    public void unknownNamespaceAndTypePairIsRefused() throws Exception {
        try {
            // The type name is known, but under urn:other the pair matches nothing.
            ExtensionMapper.getTypeObject("urn:other", "TransactionInfo", reader("<a/>"));
            fail("a known type name under another namespace parsed");
        } catch (ADBException expected) {
            // The message is compared exactly, so any change to its wording breaks this test.
            assertEquals("Unsupported type urn:other TransactionInfo", expected.getMessage());
        }
    }
}
