/*
 * Turns an XML type, given as a namespace URI and a local type name, into a parsed data object. It
 * picks the data type whose schema name matches, hands the stream reader to that type's
 * Factory.parse and returns what that builds. How much of the stream is read, and any parse
 * failure, is up to that parser. A pair that matches nothing ends in an ADBException rather than a
 * null result.
 */
package com.fenvovel.services.identityprovisioning.v2_0;

import com.fenvovel.datatypes.identityprovisioning.v2_0.AccountPropertyEntiy;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponse;
import com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequest;
import com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponse;
import com.fenvovel.datatypes.identityprovisioning.v2_0.BillingCycle;
import com.fenvovel.datatypes.identityprovisioning.v2_0.ClientProfile;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CustomerInfo;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountStatusResponse;
import com.fenvovel.datatypes.identityprovisioning.v2_0.IdType;
import com.fenvovel.datatypes.identityprovisioning.v2_0.IdentityCredential;
import com.fenvovel.datatypes.identityprovisioning.v2_0.PrepayTransactionInfo;
import com.fenvovel.datatypes.identityprovisioning.v2_0.Product;
import com.fenvovel.datatypes.identityprovisioning.v2_0.ProductInfo;
import com.fenvovel.datatypes.identityprovisioning.v2_0.PropName;
import com.fenvovel.datatypes.identityprovisioning.v2_0.Property;
import com.fenvovel.datatypes.identityprovisioning.v2_0.RecurringTransactionInfo;
import com.fenvovel.datatypes.identityprovisioning.v2_0.RequestSource;
import com.fenvovel.datatypes.identityprovisioning.v2_0.TransactionInfo;
import com.fenvovel.datatypes.identityprovisioning.v2_0.UserInfo;

/**
 * Holds no state; the whole mapping is the single static method below, so it needs no instance or
 * setup.
 */
public class ExtensionMapper {

    /**
     * Tests the pairs in turn and returns on the first that matches. The pairs are distinct, so
     * their order changes no result. The return type is Object, so the caller must check or cast
     * the result itself. It is declared to throw Exception so that whatever a parser throws
     * reaches the caller unchanged.
     */
    public static java.lang.Object getTypeObject(java.lang.String namespaceURI, java.lang.String typeName, javax.xml.stream.XMLStreamReader reader)
            throws java.lang.Exception {
        // Calling equals on the constant rather than on the argument means a null namespace or
        // type name compares false instead of throwing NullPointerException, so a null falls
        // through to the final exception.
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "BaseResponse".equals(typeName)) {
            return BaseResponse.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "BillingCycle".equals(typeName)) {
            return BillingCycle.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "Product".equals(typeName)) {
            return Product.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "Property".equals(typeName)) {
            return Property.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "BaseRequest".equals(typeName)) {
            return BaseRequest.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "IdType".equals(typeName)) {
            return IdType.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "AccountPropertyEntiy".equals(typeName)) {
            return AccountPropertyEntiy.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "PrepayTransactionInfo".equals(typeName)) {
            return PrepayTransactionInfo.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "ClientProfile".equals(typeName)) {
            return ClientProfile.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "AuthorizeResponse".equals(typeName)) {
            return AuthorizeResponse.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "TransactionInfo".equals(typeName)) {
            return TransactionInfo.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "CustomerInfo".equals(typeName)) {
            return CustomerInfo.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "GetAccountStatusResponse".equals(typeName)) {
            return GetAccountStatusResponse.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "PropName".equals(typeName)) {
            return PropName.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "RequestSource".equals(typeName)) {
            return RequestSource.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "UserInfo".equals(typeName)) {
            return UserInfo.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "RecurringTransactionInfo".equals(typeName)) {
            return RecurringTransactionInfo.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "IdentityCredential".equals(typeName)) {
            return IdentityCredential.Factory.parse(reader);
        }
        if ("http://fenvovel.com/datatypes/IdentityProvisioning/v1_0".equals(namespaceURI) && "ProductInfo".equals(typeName)) {
            return ProductInfo.Factory.parse(reader);
        }
        // Reached when no pair matched, including a known type name under another namespace:
        // ("urn:x", "Product") gives the message "Unsupported type urn:x Product", and a null
        // namespace prints as "null".
        throw new org.apache.axis2.databinding.ADBException("Unsupported type " + namespaceURI + " " + typeName);
    }
}
