package com.fenvovel.services.identityprovisioning.v2_0;

import com.fenvovel.datatypes.identityprovisioning.v2_0.ActivateServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AddServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CancelServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePTNRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePasswordRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CheckPTNVerificationCodeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.DeactiveServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountStatusResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetTransactionInfoResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetUserInfoResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.PurchaseServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.RefundRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.RefundResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateAccountPropertiesRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateUserFamilyRequestDTO;

/**
 * IdentityProvisioningServiceSkeleton java skeleton for the axisService
 */
public class IdentityProvisioningServiceSkeleton implements IdentityProvisioningServiceSkeletonInterface {
    @Override
    public AuthorizeResponseDTO authorize(AuthorizeRequestDTO authorize0) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#authorize");
    }

    /**
     * Takes the shared BaseRequestDTO rather than a request type of its own. hijackAccount,
     * getUserInfo, getTransactionInfo and queryUserInfo take the same type, yet each except
     * hijackAccount returns a different response type.
     */
    @Override
    public GetAccountStatusResponseDTO getAccountStatus(BaseRequestDTO getAccountStatus1) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getAccountStatus");
    }

    /**
     * Returns the shared BaseResponseDTO, as do activateService, addService, cancelService,
     * changePassword, changePTN and several others below.
     */
    @Override
    public BaseResponseDTO purchaseService(PurchaseServiceRequestDTO purchaseService2) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#purchaseService");
    }

    @Override
    public BaseResponseDTO activateService(ActivateServiceRequestDTO activateService3) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#activateService");
    }

    @Override
    public BaseResponseDTO addService(AddServiceRequestDTO addService4) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#addService");
    }

    /**
     * Shares ActivationCodeRequestDTO with createServiceByActivationCode but returns
     * BaseResponseDTO, while that one returns AuthorizeResponseDTO. The two signatures cannot swap
     * response types.
     */
    @Override
    public BaseResponseDTO renewServiceByActivationCode(ActivationCodeRequestDTO renewServiceByActivationCode5) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#renewServiceByActivationCode");
    }

    /**
     * Uses the same request type as renewServiceByActivationCode, but the response type of
     * authorize.
     */
    @Override
    public AuthorizeResponseDTO createServiceByActivationCode(ActivationCodeRequestDTO createServiceByActivationCode6) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#createServiceByActivationCode");
    }

    @Override
    public BaseResponseDTO cancelService(CancelServiceRequestDTO cancelService7) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#cancelService");
    }

    @Override
    public GetUpgradePathResponseDTO getUpgradePath(GetUpgradePathRequestDTO getUpgradePath8) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getUpgradePath");
    }

    @Override
    public BaseResponseDTO updateUserFamily(UpdateUserFamilyRequestDTO updateUserFamily9) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#updateUserFamily");
    }

    @Override
    public BaseResponseDTO changePassword(ChangePasswordRequestDTO changePassword10) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#changePassword");
    }

    /**
     * Returns GetAccountPropertiesResponseDTO, while updateAccountProperties below returns only
     * BaseResponseDTO.
     */
    @Override
    public GetAccountPropertiesResponseDTO getAccountProperties(GetAccountPropertiesRequestDTO getAccountProperties11) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getAccountProperties");
    }

    @Override
    public BaseResponseDTO updateAccountProperties(UpdateAccountPropertiesRequestDTO updateAccountProperties12) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#updateAccountProperties");
    }

    /**
     * Has its own response type, CreateAccountResponseDTO, rather than the shared BaseResponseDTO.
     */
    @Override
    public CreateAccountResponseDTO createAccount(CreateAccountRequestDTO createAccount13) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#createAccount");
    }

    @Override
    public BaseResponseDTO changePTN(ChangePTNRequestDTO changePTN14) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#changePTN");
    }

    /**
     * Takes the plain BaseRequestDTO and returns BaseResponseDTO. It is the only operation here
     * that uses both shared base types.
     */
    @Override
    public BaseResponseDTO hijackAccount(BaseRequestDTO hijackAccount15) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#hijackAccount");
    }

    /**
     * Returns its own response type, while checkPTNVerificationCode below returns only
     * BaseResponseDTO.
     */
    @Override
    public SendPTNVerificationCodeResponseDTO sendPTNVerificationCode(SendPTNVerificationCodeRequestDTO sendPTNVerificationCode16) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#sendPTNVerificationCode");
    }

    @Override
    public BaseResponseDTO checkPTNVerificationCode(CheckPTNVerificationCodeRequestDTO checkPTNVerificationCode17) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#checkPTNVerificationCode");
    }

    @Override
    public GetUserInfoResponseDTO getUserInfo(BaseRequestDTO getUserInfo18) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getUserInfo");
    }

    /**
     * Takes BaseRequestDTO, while addTransactionInfo below has a request type of its own.
     */
    @Override
    public GetTransactionInfoResponseDTO getTransactionInfo(BaseRequestDTO getTransactionInfo19) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getTransactionInfo");
    }

    @Override
    public AddTransactionInfoResponseDTO addTransactionInfo(AddTransactionInfoRequestDTO addTransactionInfo20) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#addTransactionInfo");
    }

    /**
     * The interface method carries this exact spelling, deactiveService, so a subclass must
     * override that name for its version to be used.
     */
    @Override
    public BaseResponseDTO deactiveService(DeactiveServiceRequestDTO deactiveService21) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#deactiveService");
    }

    /**
     * queryUserInfo, queryUserInfoByPTNs and queryUserInfoArray are separate operations, each with
     * its own response type. Only queryUserInfo takes BaseRequestDTO.
     */
    @Override
    public QueryUserInfoResponseDTO queryUserInfo(BaseRequestDTO queryUserInfo22) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUserInfo");
    }

    @Override
    public QueryUserInfoByPTNsResponseDTO queryUserInfoByPTNs(QueryUserInfoByPTNsRequestDTO queryUserInfoByPTNs23) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUserInfoByPTNs");
    }

    @Override
    public QueryUserInfoArrayResponseDTO queryUserInfoArray(QueryUserInfoArrayRequestDTO queryUserInfoArray24) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUserInfoArray");
    }

    /**
     * Returns RefundResponseDTO, a dedicated type, not the shared BaseResponseDTO.
     */
    @Override
    public RefundResponseDTO refund(RefundRequestDTO refund25) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#refund");
    }

    @Override
    public CreateDemoServiceResponseDTO createDemoService(CreateDemoServiceRequestDTO createDemoService26) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#createDemoService");
    }

    @Override
    public QueryBillingCycleResponseDTO queryBillingCycle(QueryBillingCycleRequestDTO queryBillingCycle27) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryBillingCycle");
    }

    @Override
    public GetAccountPaidTypeResponseDTO getAccountPaidType(GetAccountPaidTypeRequestDTO getAccountPaidType28) {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getAccountPaidType");
    }
}
