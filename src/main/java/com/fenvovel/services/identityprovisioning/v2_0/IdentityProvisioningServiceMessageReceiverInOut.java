/*
 * Turns each incoming SOAP request for the identity provisioning service into a typed call on a
 * skeleton object, and turns that call's result back into a SOAP response. invokeBusinessLogic
 * finds the invoked operation, converts its local name to a Java name and runs the branch with
 * that name. Each branch has fromOM parse the first body element into a request DTO, calls the
 * matching skeleton method, and passes the returned DTO to a toEnvelope overload that wraps it in
 * a new default envelope on the outgoing context. The class declares no fields, so no state is
 * shared between requests, and any failure along the way leaves invokeBusinessLogic as an
 * AxisFault. The toOM overloads turn a DTO into a standalone element, and createAxisFault builds a
 * fault from an exception's message and cause.
 */
package com.fenvovel.services.identityprovisioning.v2_0;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMNamespace;
import org.apache.axiom.soap.SOAPEnvelope;
import org.apache.axiom.soap.SOAPFactory;
import org.apache.axis2.AxisFault;
import org.apache.axis2.context.MessageContext;
import org.apache.axis2.description.AxisOperation;
import org.apache.axis2.receivers.AbstractInOutSyncMessageReceiver;
import org.apache.axis2.util.JavaUtils;

/**
 * Extends the synchronous in-out receiver base. Its receive step creates the response message
 * context, passes it with the request context to invokeBusinessLogic, and then sends whatever
 * envelope the response context holds. Because the class has no fields, one instance can serve
 * concurrent requests without sharing data between them.
 */
public class IdentityProvisioningServiceMessageReceiverInOut extends AbstractInOutSyncMessageReceiver {


    /**
     * Fills newMsgContext with the response envelope for the operation named in msgContext. The
     * request context must carry an operation context and an envelope whose body holds the request
     * element as its first child. The result is reported only through newMsgContext; the method
     * returns nothing, and every failure is thrown as an AxisFault.
     */
    public void invokeBusinessLogic(MessageContext msgContext, MessageContext newMsgContext)
        throws org.apache.axis2.AxisFault {

        // One try block covers lookup, parsing, the skeleton call and serialisation. A
        // RuntimeException from the skeleton, a ClassCastException from the cast below and a
        // NullPointerException from a missing operation context all reach the catch at the end and
        // become faults.
        try {

            // get the implementation class for the Web Service
            Object obj = getTheImplementationObject(msgContext);

            // The implementation object must implement the skeleton interface. If it does not,
            // this cast throws ClassCastException, and the catch turns it into a fault before any
            // request data is read.
            IdentityProvisioningServiceSkeletonInterface skel = (IdentityProvisioningServiceSkeletonInterface)obj;
            //Out Envelop
            SOAPEnvelope envelope = null;
            //Find the axisOperation being invoked.
            AxisOperation op = msgContext.getOperationContext().getAxisOperation();
            // A null operation stops the call with this message. It is already an AxisFault, and
            // makeFault in the catch below returns an existing AxisFault as it is, so the caller
            // sees this exact text.
            if (op == null) {
                throw new org.apache.axis2.AxisFault(
                    "Operation is not located, if this is doclit style the SOAP-ACTION should specified via the SOAP Action to use the RawXMLProvider");
            }

            // Assigned inside the condition below, so it holds a value only when the operation has
            // a name and the conversion returned one.
            java.lang.String methodName;
            // Dispatch needs both the operation QName and its converted name to be non-null. If
            // either is null, the whole block is skipped: no envelope is set on newMsgContext and
            // the method returns without throwing. Otherwise the converted local part is compared
            // with each branch name by exact, case-sensitive string equality; for example, a local
            // part of refund selects the refund branch.
            if ((op.getName() != null) &&
                ((methodName = JavaUtils.xmlNameToJava(op.getName().getLocalPart())) != null)) {


                // Every branch runs the same three steps in this order: parse the request, call
                // the skeleton, wrap the result. The response variable is declared with the
                // branch's own response class because that static type picks the toEnvelope
                // overload at compile time.
                if ("authorize".equals(methodName)) {

                    // Starts as null and is overwritten by the skeleton's return value. If the
                    // skeleton returns null, toEnvelope dereferences it, and the resulting
                    // NullPointerException is turned into a fault by the outer catch.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponseDTO authorizeResponse11 =
                        null;
                    // Only the first element child of the body is parsed. The class argument
                    // selects the AuthorizeRequestDTO test in fromOM, and the returned Object is
                    // cast back to that class. The map passed along holds the prefixes declared on
                    // the envelope element itself.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    // The request DTO goes to the skeleton unchanged, and whatever it returns
                    // becomes the whole response body. Exceptions thrown here skip the envelope
                    // step, so newMsgContext keeps no envelope from this method.
                    authorizeResponse11 = skel.authorize(wrappedParam);

                    // getSOAPFactory returns the factory matching the request's SOAP version, so
                    // the response uses the same version as the request; a SOAP 1.2 request yields
                    // a SOAP 1.2 envelope. The false argument fills the optimizeContent parameter
                    // of the overload.
                    envelope = toEnvelope(getSOAPFactory(msgContext), authorizeResponse11, false);
                } else

                if ("getAccountStatus".equals(methodName)) {

                    // getAccountStatus has its own response class, so its result goes through the
                    // GetAccountStatusResponseDTO overload of toEnvelope rather than the
                    // BaseResponseDTO one.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountStatusResponseDTO getAccountStatusResponse13 =
                        null;
                    // Takes the plain BaseRequestDTO, as do hijackAccount, getUserInfo,
                    // getTransactionInfo and queryUserInfo. For all five operations, fromOM
                    // matches at its very first class test.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    getAccountStatusResponse13 = skel.getAccountStatus(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), getAccountStatusResponse13,
                        false);
                } else

                if ("purchaseService".equals(methodName)) {

                    // purchaseService is one of twelve operations whose result is a
                    // BaseResponseDTO. The others are activateService, addService,
                    // renewServiceByActivationCode, cancelService, updateUserFamily,
                    // changePassword, updateAccountProperties, changePTN, hijackAccount,
                    // checkPTNVerificationCode and deactiveService. All twelve share one
                    // toEnvelope overload and one response element name.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO purchaseServiceResponse15 =
                        null;
                    // PurchaseServiceRequestDTO is tested late in fromOM's chain. The position of
                    // a test affects only how many comparisons run, not which parser handles the
                    // element.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.PurchaseServiceRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.PurchaseServiceRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.PurchaseServiceRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    purchaseServiceResponse15 = skel.purchaseService(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), purchaseServiceResponse15,
                        false);
                } else

                if ("activateService".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO activateServiceResponse17 =
                        null;
                    // Parsed through the ActivateServiceRequestDTO test of fromOM. If that parser
                    // rejects the element, the exception is wrapped as a fault before
                    // activateService is called, so the skeleton never sees a partial request.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.ActivateServiceRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.ActivateServiceRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.ActivateServiceRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    activateServiceResponse17 = skel.activateService(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), activateServiceResponse17,
                        false);
                } else

                if ("addService".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO addServiceResponse19 =
                        null;
                    // AddServiceRequestDTO is the fifth class fromOM tests, after BaseRequestDTO,
                    // QueryUserInfoResponseDTO, ActivationCodeRequestDTO and BaseResponseDTO all
                    // fail to match.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.AddServiceRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.AddServiceRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.AddServiceRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    addServiceResponse19 = skel.addService(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), addServiceResponse19, false);
                } else

                if ("renewServiceByActivationCode".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO renewServiceByActivationCodeResponse21 =
                        null;
                    // Uses ActivationCodeRequestDTO, the same request class as
                    // createServiceByActivationCode. The two operations differ only in the
                    // skeleton method called and the response class returned.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    renewServiceByActivationCodeResponse21 = skel.renewServiceByActivationCode(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext),
                        renewServiceByActivationCodeResponse21, false);
                } else

                if ("createServiceByActivationCode".equals(methodName)) {

                    // createServiceByActivationCode returns the same class as authorize, so both
                    // responses go through the AuthorizeResponseDTO overload and carry that
                    // class's element name.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponseDTO createServiceByActivationCodeResponse23 =
                        null;
                    com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    createServiceByActivationCodeResponse23 = skel.createServiceByActivationCode(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext),
                        createServiceByActivationCodeResponse23, false);
                } else

                if ("cancelService".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO cancelServiceResponse25 =
                        null;
                    // CancelServiceRequestDTO gets its own fromOM test, so a body element that
                    // does not fit that parser fails here rather than being read as another
                    // request type.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.CancelServiceRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.CancelServiceRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.CancelServiceRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    cancelServiceResponse25 = skel.cancelService(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), cancelServiceResponse25, false);
                } else

                if ("getUpgradePath".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathResponseDTO getUpgradePathResponse27 =
                        null;
                    // getUpgradePath has its own request and response classes, and each is handled
                    // by its own fromOM test and toEnvelope overload.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    getUpgradePathResponse27 = skel.getUpgradePath(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), getUpgradePathResponse27, false);
                } else

                if ("updateUserFamily".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO updateUserFamilyResponse29 =
                        null;
                    // The parsed UpdateUserFamilyRequestDTO is passed straight to the skeleton;
                    // this receiver does no checks on its content.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateUserFamilyRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateUserFamilyRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateUserFamilyRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    updateUserFamilyResponse29 = skel.updateUserFamily(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), updateUserFamilyResponse29, false);
                } else

                if ("changePassword".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO changePasswordResponse31 =
                        null;
                    // ChangePasswordRequestDTO is parsed like every other request. Its fields go
                    // to the skeleton as parsed, and only the BaseResponseDTO result is sent back.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePasswordRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePasswordRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePasswordRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    changePasswordResponse31 = skel.changePassword(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), changePasswordResponse31, false);
                } else

                if ("getAccountProperties".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesResponseDTO getAccountPropertiesResponse33 =
                        null;
                    // The GetAccountPropertiesRequestDTO result pairs with its own response class,
                    // so this branch's reply is serialised under
                    // GetAccountPropertiesResponseDTO.MY_QNAME.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    getAccountPropertiesResponse33 = skel.getAccountProperties(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext),
                        getAccountPropertiesResponse33, false);
                } else

                if ("updateAccountProperties".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO updateAccountPropertiesResponse35 =
                        null;
                    // updateAccountProperties reads an UpdateAccountPropertiesRequestDTO but
                    // replies with the shared BaseResponseDTO, unlike its read counterpart above.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateAccountPropertiesRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateAccountPropertiesRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateAccountPropertiesRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    updateAccountPropertiesResponse35 = skel.updateAccountProperties(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext),
                        updateAccountPropertiesResponse35, false);
                } else

                if ("createAccount".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountResponseDTO createAccountResponse37 =
                        null;
                    // createAccount is one of the operations whose request and response classes
                    // both carry its own name: CreateAccountRequestDTO in,
                    // CreateAccountResponseDTO out.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    createAccountResponse37 = skel.createAccount(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), createAccountResponse37, false);
                } else

                if ("changePTN".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO changePTNResponse39 =
                        null;
                    // changePTN reads a ChangePTNRequestDTO and returns the common
                    // BaseResponseDTO.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePTNRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePTNRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePTNRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    changePTNResponse39 = skel.changePTN(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), changePTNResponse39, false);
                } else

                if ("hijackAccount".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO hijackAccountResponse41 =
                        null;
                    // hijackAccount takes the plain BaseRequestDTO and returns the plain
                    // BaseResponseDTO, so both ends of the exchange use the base classes.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    hijackAccountResponse41 = skel.hijackAccount(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), hijackAccountResponse41, false);
                } else

                if ("sendPTNVerificationCode".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeResponseDTO sendPTNVerificationCodeResponse43 =
                        null;
                    // sendPTNVerificationCode returns a dedicated
                    // SendPTNVerificationCodeResponseDTO, while its companion
                    // checkPTNVerificationCode below returns the shared BaseResponseDTO.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    sendPTNVerificationCodeResponse43 = skel.sendPTNVerificationCode(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext),
                        sendPTNVerificationCodeResponse43, false);
                } else

                if ("checkPTNVerificationCode".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO checkPTNVerificationCodeResponse45 =
                        null;
                    // The CheckPTNVerificationCodeRequestDTO is parsed with its own fromOM test.
                    // The skeleton's answer is reduced to a BaseResponseDTO.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.CheckPTNVerificationCodeRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.CheckPTNVerificationCodeRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.CheckPTNVerificationCodeRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    checkPTNVerificationCodeResponse45 = skel.checkPTNVerificationCode(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext),
                        checkPTNVerificationCodeResponse45, false);
                } else

                if ("getUserInfo".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.GetUserInfoResponseDTO getUserInfoResponse47 =
                        null;
                    // getUserInfo and queryUserInfo both take a BaseRequestDTO but reply with
                    // different response classes, GetUserInfoResponseDTO here and
                    // QueryUserInfoResponseDTO below, so their responses carry different element
                    // names.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    getUserInfoResponse47 = skel.getUserInfo(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), getUserInfoResponse47, false);
                } else

                if ("getTransactionInfo".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.GetTransactionInfoResponseDTO getTransactionInfoResponse49 =
                        null;
                    // getTransactionInfo reads only the base request and replies with
                    // GetTransactionInfoResponseDTO, through that class's toEnvelope overload.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    getTransactionInfoResponse49 = skel.getTransactionInfo(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext),
                        getTransactionInfoResponse49, false);
                } else

                if ("addTransactionInfo".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoResponseDTO addTransactionInfoResponse51 =
                        null;
                    // addTransactionInfo has dedicated request and response classes, each with its
                    // own fromOM test and serialiser.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    addTransactionInfoResponse51 = skel.addTransactionInfo(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), addTransactionInfoResponse51,
                        false);
                } else

                if ("deactiveService".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO deactiveServiceResponse53 =
                        null;
                    // The DeactiveServiceRequestDTO name is used exactly as spelled, both in the
                    // dispatch string and in the class. Renaming either one would break the match
                    // with the operation name.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.DeactiveServiceRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.DeactiveServiceRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.DeactiveServiceRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    deactiveServiceResponse53 = skel.deactiveService(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), deactiveServiceResponse53,
                        false);
                } else

                if ("queryUserInfo".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoResponseDTO queryUserInfoResponse55 =
                        null;
                    // queryUserInfo reads a BaseRequestDTO; its QueryUserInfoResponseDTO result is
                    // serialised by the first toEnvelope overload.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryUserInfoResponse55 = skel.queryUserInfo(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryUserInfoResponse55, false);
                } else

                if ("queryUserInfoByPTNs".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsResponseDTO queryUserInfoByPTNsResponse57 =
                        null;
                    // queryUserInfoByPTNs uses a dedicated request class instead of the base
                    // request, so its element is parsed by the QueryUserInfoByPTNsRequestDTO
                    // factory.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryUserInfoByPTNsResponse57 = skel.queryUserInfoByPTNs(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryUserInfoByPTNsResponse57,
                        false);
                } else

                if ("queryUserInfoArray".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayResponseDTO queryUserInfoArrayResponse59 =
                        null;
                    // queryUserInfoArray has a dedicated request and response class, both with
                    // matching fromOM tests and a toEnvelope overload for the response.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryUserInfoArrayResponse59 = skel.queryUserInfoArray(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryUserInfoArrayResponse59,
                        false);
                } else

                if ("refund".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.RefundResponseDTO refundResponse61 =
                        null;
                    // refund reads a RefundRequestDTO and replies with a RefundResponseDTO; both
                    // classes have their own parse and serialise paths.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.RefundRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.RefundRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.RefundRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    refundResponse61 = skel.refund(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), refundResponse61, false);
                } else

                if ("createDemoService".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceResponseDTO createDemoServiceResponse63 =
                        null;
                    // createDemoService follows the same parse, call and wrap sequence, with its
                    // own CreateDemoServiceRequestDTO and CreateDemoServiceResponseDTO classes.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    createDemoServiceResponse63 = skel.createDemoService(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), createDemoServiceResponse63,
                        false);
                } else

                if ("queryBillingCycle".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleResponseDTO queryBillingCycleResponse65 =
                        null;
                    // queryBillingCycle has matching request and response classes; the response
                    // goes through the QueryBillingCycleResponseDTO overload.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryBillingCycleResponse65 = skel.queryBillingCycle(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryBillingCycleResponse65,
                        false);
                } else

                if ("getAccountPaidType".equals(methodName)) {

                    com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeResponseDTO getAccountPaidTypeResponse67 =
                        null;
                    // getAccountPaidType is the last name tested. An operation whose name matches
                    // none of the twenty-seven strings above falls through to the exception below.
                    com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeRequestDTO wrappedParam =
                        (com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeRequestDTO)fromOM(
                            msgContext.getEnvelope().getBody().getFirstElement(),
                            com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeRequestDTO.class,
                            getEnvelopeNamespaces(msgContext.getEnvelope()));


                    getAccountPaidTypeResponse67 = skel.getAccountPaidType(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), getAccountPaidTypeResponse67,
                        false);
                } else

                {
                    // An unknown operation name raises a plain RuntimeException. The catch below
                    // wraps it, so the caller receives an AxisFault carrying this message.
                    throw new java.lang.RuntimeException("method not found");
                }

                // Reached only after a branch has finished without throwing, so newMsgContext
                // never receives a half-built envelope from this method.
                newMsgContext.setEnvelope(envelope);
            }
        }

        catch (java.lang.Exception e) {
            // makeFault returns an AxisFault unchanged and wraps any other exception as the cause
            // of a new fault. Skeleton exceptions, parse errors and the method-not-found error all
            // leave the method through this line.
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Serialises a BaseRequestDTO as a standalone element named by BaseRequestDTO.MY_QNAME. It is
     * built with the default OMFactory from OMAbstractFactory rather than a SOAP factory, so the
     * element is not attached to any envelope. An ADBException from the databinding is rethrown as
     * AxisFault; other runtime exceptions, such as the NullPointerException from a null param,
     * pass out unwrapped.
     */
    private OMElement toOM(com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO param,
                           boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Same conversion for a QueryUserInfoResponseDTO. The element's name comes from that class's
     * MY_QNAME constant, not from the operation that produced the value.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Converts an ActivationCodeRequestDTO, the request class shared by the renew and create
     * activation-code operations, into an element named by its MY_QNAME.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Turns a BaseResponseDTO into a bare element. Unlike the BaseResponseDTO toEnvelope overload,
     * it builds with the generic OMFactory and adds no envelope around the result.
     */
    private OMElement toOM(com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO param,
                           boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Converts an AddServiceRequestDTO with the default Axiom factory. Databinding errors become
     * AxisFault with the ADBException as cause.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.AddServiceRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.AddServiceRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Builds the element for a SendPTNVerificationCodeRequestDTO under its MY_QNAME. Each call
     * creates a new element, so repeated calls never share a tree.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Same element conversion for SendPTNVerificationCodeResponseDTO. Its name is fixed by the
     * class's MY_QNAME constant.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Converts a GetTransactionInfoResponseDTO to an element built with the default OMFactory.
     * Only ADBException is translated into AxisFault.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.GetTransactionInfoResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.GetTransactionInfoResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Element conversion for GetUpgradePathRequestDTO, using that class's MY_QNAME and a factory
     * obtained from OMAbstractFactory on each call.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Converts a GetUpgradePathResponseDTO into a standalone element. The result has no parent, so
     * a caller may attach it wherever needed.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Serialises a QueryUserInfoByPTNsRequestDTO with the same pattern: the class's MY_QNAME as
     * the name, the default factory as the builder, and ADBException rethrown as a fault.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Element conversion for QueryUserInfoByPTNsResponseDTO. A null param fails with
     * NullPointerException before the try can translate anything.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Converts an AuthorizeResponseDTO, the class returned by both authorize and
     * createServiceByActivationCode, into an element named by AuthorizeResponseDTO.MY_QNAME.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Builds an element from a QueryBillingCycleRequestDTO under its MY_QNAME using the default
     * Axiom factory.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Element conversion for QueryBillingCycleResponseDTO; ADBException from getOMElement surfaces
     * as AxisFault.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Converts an UpdateAccountPropertiesRequestDTO. The element is named by that class's
     * constant, so changing the constant changes the XML name of every element this produces.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateAccountPropertiesRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateAccountPropertiesRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Serialises a GetUserInfoResponseDTO into a free element with the default OMFactory.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.GetUserInfoResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.GetUserInfoResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Element conversion for CreateAccountRequestDTO, following the same pattern: name from
     * MY_QNAME, builder from OMAbstractFactory, databinding errors wrapped.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Converts a CreateAccountResponseDTO to a standalone element rather than a body child, which
     * is what separates it from the matching toEnvelope overload.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Builds the AuthorizeRequestDTO element under that class's MY_QNAME.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Element conversion for CheckPTNVerificationCodeRequestDTO; only ADBException is wrapped, and
     * other exceptions propagate as thrown.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.CheckPTNVerificationCodeRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.CheckPTNVerificationCodeRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Converts a DeactiveServiceRequestDTO into an element named by its MY_QNAME.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.DeactiveServiceRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.DeactiveServiceRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Serialises a ChangePasswordRequestDTO with the default Axiom factory. The field values are
     * written as the DTO holds them.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePasswordRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePasswordRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Element conversion for CancelServiceRequestDTO, with a fresh factory lookup from
     * OMAbstractFactory on each call.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.CancelServiceRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.CancelServiceRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Converts a CreateDemoServiceRequestDTO into a standalone element under its MY_QNAME.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Element conversion for CreateDemoServiceResponseDTO; the result is not attached to any SOAP
     * envelope.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Builds the element for a PurchaseServiceRequestDTO and wraps any ADBException as AxisFault.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.PurchaseServiceRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.PurchaseServiceRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Converts an ActivateServiceRequestDTO using that class's MY_QNAME as the element name.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.ActivateServiceRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.ActivateServiceRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Element conversion for GetAccountStatusResponseDTO with the default, non-SOAP OMFactory.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountStatusResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountStatusResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Serialises a QueryUserInfoArrayRequestDTO under its MY_QNAME.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Converts a QueryUserInfoArrayResponseDTO into a free-standing element.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Element conversion for GetAccountPropertiesRequestDTO; databinding failures become
     * AxisFault.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Converts a GetAccountPropertiesResponseDTO into an element named by its class constant.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Builds the UpdateUserFamilyRequestDTO element with the default Axiom factory.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateUserFamilyRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateUserFamilyRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Element conversion for ChangePTNRequestDTO, named by that class's MY_QNAME.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePTNRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePTNRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Converts a GetAccountPaidTypeRequestDTO into a standalone element.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Element conversion for GetAccountPaidTypeResponseDTO; ADBException is rethrown as AxisFault.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Serialises a RefundRequestDTO under its MY_QNAME with the default OMFactory.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.RefundRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.RefundRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Converts a RefundResponseDTO into a free element rather than an envelope body child.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.RefundResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.RefundResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Element conversion for AddTransactionInfoRequestDTO, following the same name, factory and
     * fault pattern as the other overloads.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoRequestDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoRequestDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Converts an AddTransactionInfoResponseDTO into an element named by its class constant.
     */
    private OMElement toOM(
        com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoResponseDTO param,
        boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            return param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoResponseDTO.MY_QNAME,
                org.apache.axiom.om.OMAbstractFactory.getOMFactory());


        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Builds the response for queryUserInfo: a new default envelope from factory, with the DTO's
     * element added as the only body child. The element is created with the same SOAP factory as
     * the envelope, so both belong to one object model. ADBException becomes AxisFault; a null
     * param throws NullPointerException, which the catch in invokeBusinessLogic converts.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            // getDefaultEnvelope returns a new envelope with an empty body, so each response
            // starts without content left over from earlier calls.
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Wraps a BaseResponseDTO in a new envelope. This one overload serves every operation whose
     * skeleton method returns the base response class.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            // The body element's name comes from BaseResponseDTO.MY_QNAME, so all twelve
            // operations that return this class produce the same element name inside the response
            // body.
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Envelope builder for SendPTNVerificationCodeResponseDTO: an empty default envelope from
     * factory, with the DTO element as its body child.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Wraps a GetTransactionInfoResponseDTO; the envelope's SOAP version is whatever the passed
     * factory produces.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.GetTransactionInfoResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.GetTransactionInfoResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Envelope builder for getUpgradePath results. The element is added to the body and the same
     * envelope object is returned.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Wraps a QueryUserInfoByPTNsResponseDTO in a new default envelope; databinding errors are
     * rethrown as AxisFault.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Envelope builder for AuthorizeResponseDTO, used by both authorize and
     * createServiceByActivationCode.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Wraps a QueryBillingCycleResponseDTO as the single child of a fresh body.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Envelope builder for GetUserInfoResponseDTO; the element is named by that class's MY_QNAME.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.GetUserInfoResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.GetUserInfoResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Wraps a CreateAccountResponseDTO; a null result from the skeleton fails here with
     * NullPointerException.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Envelope builder for CreateDemoServiceResponseDTO, following the same
     * empty-envelope-plus-one-child pattern.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Wraps a GetAccountStatusResponseDTO, chosen over the BaseResponseDTO overload by the static
     * type of the argument.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountStatusResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountStatusResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Envelope builder for QueryUserInfoArrayResponseDTO results.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Wraps a GetAccountPropertiesResponseDTO in a new default envelope.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Envelope builder for GetAccountPaidTypeResponseDTO.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Wraps a RefundResponseDTO as the only body child of a fresh envelope.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.RefundResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.RefundResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Envelope builder for AddTransactionInfoResponseDTO, the last of the typed overloads.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory,
                                    com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoResponseDTO param,
                                    boolean optimizeContent) throws org.apache.axis2.AxisFault {


        try {

            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoResponseDTO.MY_QNAME,
                factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw org.apache.axis2.AxisFault.makeFault(e);
        }

    }


    /**
     * Returns an envelope with an empty body. Nothing is added, so it cannot fail on databinding.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory) {
        return factory.getDefaultEnvelope();
    }


    /**
     * Parses param into an instance of type by testing type against a fixed sequence of classes
     * and calling the first matching class's Factory.parse. For example, with
     * AddServiceRequestDTO.class the tests for BaseRequestDTO, QueryUserInfoResponseDTO,
     * ActivationCodeRequestDTO and BaseResponseDTO fail, and the fifth test matches and returns.
     * Any exception from the reader or a parser leaves as an AxisFault.
     */
    private Object fromOM(OMElement param, Class type, Map extraNamespaces)
        throws org.apache.axis2.AxisFault {

        try {


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.class.equals(type)) {

                // getXMLStreamReaderWithoutCaching streams the element's events without building
                // them into the object tree. The part consumed by the parser therefore cannot be
                // walked again through param afterwards.
                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Response classes are parsed in the same way as request classes; the parser reads
            // whatever element param is, with no check that it came from a request body.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // ActivationCodeRequestDTO serves both renewServiceByActivationCode and
            // createServiceByActivationCode, so this one test handles the requests of both
            // operations.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // The addService request matches here; its parser must accept the first body element,
            // or the resulting exception becomes a fault.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.AddServiceRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.AddServiceRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of sendPTNVerificationCode.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.GetTransactionInfoResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.GetTransactionInfoResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of getUpgradePath.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of queryUserInfoByPTNs.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of queryBillingCycle.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of updateAccountProperties.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateAccountPropertiesRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateAccountPropertiesRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.GetUserInfoResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.GetUserInfoResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of createAccount.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of authorize; this is the class passed by the first dispatch
            // branch.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of checkPTNVerificationCode.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.CheckPTNVerificationCodeRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.CheckPTNVerificationCodeRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of deactiveService.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.DeactiveServiceRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.DeactiveServiceRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of changePassword.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePasswordRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePasswordRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of cancelService.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.CancelServiceRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.CancelServiceRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of createDemoService.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of purchaseService.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.PurchaseServiceRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.PurchaseServiceRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of activateService.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.ActivateServiceRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.ActivateServiceRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountStatusResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountStatusResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of queryUserInfoArray.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of getAccountProperties.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of updateUserFamily.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateUserFamilyRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateUserFamilyRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of changePTN.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePTNRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePTNRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of getAccountPaidType.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of refund.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.RefundRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.RefundRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.RefundResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.RefundResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            // Parses the request body of addTransactionInfo, the last request class in the chain.
            if (com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoRequestDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoRequestDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


            if (com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoResponseDTO.class.equals(type)) {

                return com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoResponseDTO.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }


        } catch (Exception e) {
            // Catches every Exception, including stream and databinding errors, and wraps it with
            // makeFault.
            throw org.apache.axis2.AxisFault.makeFault(e);
        }
        // Reached only when type matches none of the tests. Each of the twenty-four request
        // classes that invokeBusinessLogic passes has a test above, so none of its calls gets this
        // null.
        return null;
    }


    /**
     * Collects the namespaces declared on the envelope element itself into a prefix-to-URI map.
     * Declarations on the header, the body or their children are not included.
     */
    private Map getEnvelopeNamespaces(org.apache.axiom.soap.SOAPEnvelope env) {
        Map returnMap = new HashMap();
        // Iterates the declarations of this one element only. XML allows a prefix to be declared
        // once per element, so put below never overwrites an earlier entry.
        Iterator namespaceIterator = env.getAllDeclaredNamespaces();
        while (namespaceIterator.hasNext()) {
            OMNamespace ns = (OMNamespace)namespaceIterator.next();
            // The map is keyed by prefix and holds the URI as the value; a new HashMap is built on
            // each call, so callers never share it.
            returnMap.put(ns.getPrefix(), ns.getNamespaceURI());
        }
        return returnMap;
    }

    /**
     * Builds an AxisFault from e's message. If e has a cause, that cause, not e itself, becomes
     * the fault's cause; otherwise the fault carries the message alone.
     */
    private AxisFault createAxisFault(Exception e) {
        AxisFault f;
        // For an exception with no cause this is null, and the else branch builds a fault with no
        // cause at all.
        Throwable cause = e.getCause();
        if (cause != null) {
            // e's own stack trace is not attached here; only its message and its underlying cause
            // are kept.
            f = new AxisFault(e.getMessage(), cause);
        } else {
            f = new AxisFault(e.getMessage());
        }

        return f;
    }

}
