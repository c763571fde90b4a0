package com.fenvovel.services.identityprovisioning.v2_0;

/**
 *  IdentityProvisioningServiceSkeletonInterface java skeleton interface for the axisService
 */
public interface IdentityProvisioningServiceSkeletonInterface
{
    
     
         /**
          * Auto generated method signature
         * 
                                    * @param authorize0
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponseDTO authorize(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeRequestDTO authorize0)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param getAccountStatus2
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountStatusResponseDTO getAccountStatus(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO getAccountStatus2)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param purchaseService4
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO purchaseService(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.PurchaseServiceRequestDTO purchaseService4)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param activateService6
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO activateService(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.ActivateServiceRequestDTO activateService6)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param addService8
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO addService(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.AddServiceRequestDTO addService8)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param renewServiceByActivationCode10
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO renewServiceByActivationCode(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO renewServiceByActivationCode10)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param createServiceByActivationCode12
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponseDTO createServiceByActivationCode(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO createServiceByActivationCode12)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param cancelService14
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO cancelService(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.CancelServiceRequestDTO cancelService14)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param getUpgradePath16
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathResponseDTO getUpgradePath(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathRequestDTO getUpgradePath16)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param updateUserFamily18
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO updateUserFamily(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateUserFamilyRequestDTO updateUserFamily18)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param changePassword20
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO changePassword(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePasswordRequestDTO changePassword20)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param getAccountProperties22
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesResponseDTO getAccountProperties(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesRequestDTO getAccountProperties22)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param updateAccountProperties24
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO updateAccountProperties(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateAccountPropertiesRequestDTO updateAccountProperties24)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param createAccount26
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountResponseDTO createAccount(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountRequestDTO createAccount26)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param changePTN28
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO changePTN(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePTNRequestDTO changePTN28)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param hijackAccount30
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO hijackAccount(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO hijackAccount30)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param sendPTNVerificationCode32
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeResponseDTO sendPTNVerificationCode(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeRequestDTO sendPTNVerificationCode32)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param checkPTNVerificationCode34
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO checkPTNVerificationCode(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.CheckPTNVerificationCodeRequestDTO checkPTNVerificationCode34)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param getUserInfo36
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.GetUserInfoResponseDTO getUserInfo(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO getUserInfo36)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param getTransactionInfo38
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.GetTransactionInfoResponseDTO getTransactionInfo(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO getTransactionInfo38)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                     * @param addTransactionInfo40
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoResponseDTO addTransactionInfo(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoRequestDTO addTransactionInfo40)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param deactiveService42
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO deactiveService(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.DeactiveServiceRequestDTO deactiveService42)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param queryUserInfo44
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoResponseDTO queryUserInfo(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO queryUserInfo44)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param queryUserInfoByPTNs46
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsResponseDTO queryUserInfoByPTNs(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsRequestDTO queryUserInfoByPTNs46)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param queryUserInfoArray48
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayResponseDTO queryUserInfoArray(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayRequestDTO queryUserInfoArray48)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param refund50
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.RefundResponseDTO refund(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.RefundRequestDTO refund50)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param createDemoService52
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceResponseDTO createDemoService(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceRequestDTO createDemoService52)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param queryBillingCycle54
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleResponseDTO queryBillingCycle(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleRequestDTO queryBillingCycle54)
            ;
        
     
         /**
          * Auto generated method signature
         * 
                                    * @param getAccountPaidType56
         */
        
                 public com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeResponseDTO getAccountPaidType(
                  com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeRequestDTO getAccountPaidType56)
            ;
        
     
           
}
