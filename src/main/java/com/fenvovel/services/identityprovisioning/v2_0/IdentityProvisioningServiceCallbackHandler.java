/*
 * Receives the outcome of non-blocking calls to the identity provisioning operations. For each
 * operation it names, a receiveResult method takes that operation's response DTO and a
 * receiveError method takes the Exception that ended the call. All of these methods are empty, so
 * a subclass overrides only the ones it needs, and any other outcome is dropped without notice.
 * clientData carries any object the caller wants back when a callback runs; a constructor sets it
 * and getClientData reads it.
 */
package com.fenvovel.services.identityprovisioning.v2_0;

import com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountStatusResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetTransactionInfoResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetUserInfoResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.RefundResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeResponseDTO;

/**
 * IdentityProvisioningServiceCallbackHandler Callback class, Users can extend this class and implement their own
 * receiveResult and receiveError methods.
 */
public abstract class IdentityProvisioningServiceCallbackHandler {
    /**
     * Protected and not final, so subclasses can read it directly; within this class only the
     * constructors assign it, and null means no client data was given.
     */
    protected Object clientData;

    /**
     * User can pass in any object that needs to be accessed once the NonBlocking Web service call is finished and appropriate method of this CallBack is called.
     *
     * @param clientData Object mechanism by which the user can pass in user data that will be avilable at the time this callback is called.
     */
    public IdentityProvisioningServiceCallbackHandler(Object clientData) {
        this.clientData = clientData;
    }

    /**
     * Please use this constructor if you don't want to set any clientData
     */
    public IdentityProvisioningServiceCallbackHandler() {
        // Matches the field's default; getClientData then returns null, so callbacks that use it
        // must allow for that.
        this.clientData = null;
    }

    /**
     * Returns the stored reference itself, so changes a callback makes to the object are seen by
     * anyone else holding it.
     */
    public Object getClientData() {
        return clientData;
    }

    /**
     * The class is abstract although none of its methods are, so it cannot be created directly; an
     * anonymous subclass with no overrides is enough. This pair, like every pair below, does
     * nothing unless overridden.
     */
    public void receiveResultauthorize(AuthorizeResponseDTO result) {
    }

    public void receiveErrorauthorize(Exception e) {
    }

    public void receiveResultgetAccountStatus(GetAccountStatusResponseDTO result) {
    }

    public void receiveErrorgetAccountStatus(Exception e) {
    }

    /**
     * Many operations share BaseResponseDTO as their result type, so a handler used for several
     * calls can tell them apart only by which receiveResult method runs, not by the argument's
     * type.
     */
    public void receiveResultpurchaseService(BaseResponseDTO result) {
    }

    public void receiveErrorpurchaseService(Exception e) {
    }

    public void receiveResultactivateService(BaseResponseDTO result) {
    }

    public void receiveErroractivateService(Exception e) {
    }

    public void receiveResultaddService(BaseResponseDTO result) {
    }

    public void receiveErroraddService(Exception e) {
    }

    public void receiveResultrenewServiceByActivationCode(BaseResponseDTO result) {
    }

    public void receiveErrorrenewServiceByActivationCode(Exception e) {
    }

    /**
     * Creating a service by activation code reports through AuthorizeResponseDTO, the same type
     * authorize uses, so handling written for one result can serve the other.
     */
    public void receiveResultcreateServiceByActivationCode(AuthorizeResponseDTO result) {
    }

    public void receiveErrorcreateServiceByActivationCode(Exception e) {
    }

    public void receiveResultcancelService(BaseResponseDTO result) {
    }

    public void receiveErrorcancelService(Exception e) {
    }

    public void receiveResultgetUpgradePath(GetUpgradePathResponseDTO result) {
    }

    public void receiveErrorgetUpgradePath(Exception e) {
    }

    public void receiveResultupdateUserFamily(BaseResponseDTO result) {
    }

    public void receiveErrorupdateUserFamily(Exception e) {
    }

    public void receiveResultchangePassword(BaseResponseDTO result) {
    }

    public void receiveErrorchangePassword(Exception e) {
    }

    public void receiveResultgetAccountProperties(GetAccountPropertiesResponseDTO result) {
    }

    public void receiveErrorgetAccountProperties(Exception e) {
    }

    public void receiveResultupdateAccountProperties(BaseResponseDTO result) {
    }

    public void receiveErrorupdateAccountProperties(Exception e) {
    }

    public void receiveResultcreateAccount(CreateAccountResponseDTO result) {
    }

    public void receiveErrorcreateAccount(Exception e) {
    }

    public void receiveResultchangePTN(BaseResponseDTO result) {
    }

    public void receiveErrorchangePTN(Exception e) {
    }

    public void receiveResulthijackAccount(BaseResponseDTO result) {
    }

    /**
     * Like every error method here, this one takes the base Exception type, so an override that
     * reacts to a particular failure must test the exception's class itself.
     */
    public void receiveErrorhijackAccount(Exception e) {
    }

    public void receiveResultsendPTNVerificationCode(SendPTNVerificationCodeResponseDTO result) {
    }

    public void receiveErrorsendPTNVerificationCode(Exception e) {
    }

    public void receiveResultcheckPTNVerificationCode(BaseResponseDTO result) {
    }

    public void receiveErrorcheckPTNVerificationCode(Exception e) {
    }

    public void receiveResultgetUserInfo(GetUserInfoResponseDTO result) {
    }

    public void receiveErrorgetUserInfo(Exception e) {
    }

    public void receiveResultgetTransactionInfo(GetTransactionInfoResponseDTO result) {
    }

    public void receiveErrorgetTransactionInfo(Exception e) {
    }

    public void receiveResultaddTransactionInfo(AddTransactionInfoResponseDTO result) {
    }

    public void receiveErroraddTransactionInfo(Exception e) {
    }

    public void receiveResultdeactiveService(BaseResponseDTO result) {
    }

    public void receiveErrordeactiveService(Exception e) {
    }

    public void receiveResultqueryUserInfo(QueryUserInfoResponseDTO result) {
    }

    public void receiveErrorqueryUserInfo(Exception e) {
    }

    public void receiveResultqueryUserInfoByPTNs(QueryUserInfoByPTNsResponseDTO result) {
    }

    public void receiveErrorqueryUserInfoByPTNs(Exception e) {
    }

    public void receiveResultqueryUserInfoArray(QueryUserInfoArrayResponseDTO result) {
    }

    public void receiveErrorqueryUserInfoArray(Exception e) {
    }

    public void receiveResultrefund(RefundResponseDTO result) {
    }

    public void receiveErrorrefund(Exception e) {
    }

    public void receiveResultcreateDemoService(CreateDemoServiceResponseDTO result) {
    }

    public void receiveErrorcreateDemoService(Exception e) {
    }

    public void receiveResultqueryBillingCycle(QueryBillingCycleResponseDTO result) {
    }

    public void receiveErrorqueryBillingCycle(Exception e) {
    }

    /**
     * This is the last pair, for getAccountPaidType. A new operation's methods would follow the
     * same empty form, which leaves existing subclasses compiling and unaffected.
     */
    public void receiveResultgetAccountPaidType(GetAccountPaidTypeResponseDTO result) {
    }

    public void receiveErrorgetAccountPaidType(Exception e) {
    }
}
