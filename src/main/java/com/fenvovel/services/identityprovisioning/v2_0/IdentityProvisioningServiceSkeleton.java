/*
 * Implements the identity provisioning operations against accounts held in this object's memory.
 * Every public operation passes a job to answer, which runs it under the instance lock and turns a
 * Refused thrown inside it into the response's status. Most jobs first find the caller's account
 * with own, by credential and password; the bulk lookups instead require a CSR request source
 * through fromCsr. Jobs then read or change services, properties, transactions and verification
 * codes through shared helpers. Products, upgrade lists, demo length and activation codes come
 * from the catalogue, and the SMS gateway address from the settings.
 */
package com.fenvovel.services.identityprovisioning.v2_0;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import com.fenvovel.datatypes.identityprovisioning.v2_0.AccountPropertyEntiy;
import com.fenvovel.datatypes.identityprovisioning.v2_0.ActivateServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AddServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponse;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequest;
import com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponse;
import com.fenvovel.datatypes.identityprovisioning.v2_0.BaseResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.BillingCycle;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CancelServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePTNRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePasswordRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CheckPTNVerificationCodeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CustomerInfo;
import com.fenvovel.datatypes.identityprovisioning.v2_0.DeactiveServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountStatusResponse;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountStatusResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetTransactionInfoResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetUserInfoResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.IdType;
import com.fenvovel.datatypes.identityprovisioning.v2_0.IdentityCredential;
import com.fenvovel.datatypes.identityprovisioning.v2_0.PrepayTransactionInfo;
import com.fenvovel.datatypes.identityprovisioning.v2_0.Product;
import com.fenvovel.datatypes.identityprovisioning.v2_0.ProductInfo;
import com.fenvovel.datatypes.identityprovisioning.v2_0.PropName;
import com.fenvovel.datatypes.identityprovisioning.v2_0.Property;
import com.fenvovel.datatypes.identityprovisioning.v2_0.PurchaseServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.RecurringTransactionInfo;
import com.fenvovel.datatypes.identityprovisioning.v2_0.RefundRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.RefundResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.RequestSource;
import com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.TransactionInfo;
import com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateAccountPropertiesRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateUserFamilyRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.UserInfo;

/**
 * IdentityProvisioningServiceSkeleton java skeleton for the axisService
 * <p>
 * services.xml deploys it with scope="application", so one instance holds the accounts, in
 * memory, for as long as the server runs. Every response carries a statusCode and its name as
 * statusMessage; a refused request changes nothing.
 */
public class IdentityProvisioningServiceSkeleton implements IdentityProvisioningServiceSkeletonInterface {
    /**
     * Each status code equals the position of its name in STATUS_MESSAGES, since answer and
     * Refused both look the name up by code; a new code needs its name appended at the matching
     * index.
     */
    static final int OK = 0;
    static final int INVALID_REQUEST = 1;
    static final int ACCOUNT_NOT_FOUND = 2;
    static final int AUTHENTICATION_FAILED = 3;
    static final int ALREADY_EXISTS = 4;
    static final int PRODUCT_NOT_FOUND = 5;
    static final int INVALID_CODE = 6;
    static final int NOT_ALLOWED = 7;
    static final int TRANSACTION_NOT_FOUND = 8;
    /**
     * Indexed by status code; a code past the last entry makes the Refused constructor throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] STATUS_MESSAGES = {"OK", "INVALID_REQUEST", "ACCOUNT_NOT_FOUND",
        "AUTHENTICATION_FAILED", "ALREADY_EXISTS", "PRODUCT_NOT_FOUND", "INVALID_CODE", "NOT_ALLOWED",
        "TRANSACTION_NOT_FOUND"};

    /**
     * Service statuses held on each ProductInfo; isCurrent and accountStatus compare them with
     * equals, and getAccountPaidType also returns DEMO as a paid type.
     */
    private static final String ACTIVE = "ACTIVE";
    private static final String INACTIVE = "INACTIVE";
    private static final String DEMO = "DEMO";
    /**
     * Lifetime of a verification code in seconds: sendPTNVerificationCode stores now plus 300 ×
     * 1000L = 300,000 ms and reports 300 back as expiresInSeconds.
     */
    private static final int CODE_SECONDS = 300;
    /**
     * One day in milliseconds, 86,400,000; the 24L makes the product long, so plusDays and
     * queryBillingCycle multiply day counts by it in long arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Settings; a system property of the same key overrides each. */
    private static final Properties SETTINGS = load("identityprovisioning.properties");
    /** Products, demoDays and the single-use activation codes. */
    private static final Properties CATALOG = load("catalog.properties");

    /**
     * Accounts in creation order; lookup scans them and returns the first match. This and the
     * other mutable fields are read and written only from jobs, so answer's lock guards them.
     */
    private final List<Account> accounts = new ArrayList<>();
    /** The code last sent to each PTN. */
    private final Map<String, VerificationCode> verificationCodes = new HashMap<>();
    /**
     * Activation codes already redeemed, kept for the life of this instance and across all
     * accounts, so a code one account redeemed is INVALID_CODE for every other account.
     */
    private final Set<String> usedActivationCodes = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    @Override
    public AuthorizeResponseDTO authorize(AuthorizeRequestDTO authorize0) {
        // own runs first, so a bad credential is refused before productId is looked at; with no
        // productId the request only checks the credential.
        return authorizeResponse(answer(new AuthorizeResponse(), response -> {
            Account account = own(authorize0);
            String productId = authorize0.getProductId();
            if (productId != null) {
                ProductInfo service = account.services.get(productId);
                // With a productId, the account must hold that service with status ACTIVE or DEMO
                // and an end date still ahead; an INACTIVE or lapsed service gives NOT_ALLOWED.
                if (service == null || !isCurrent(service, ACTIVE) && !isCurrent(service, DEMO)) {
                    throw new Refused(NOT_ALLOWED);
                }
            }
            response.setUserInfo(userInfo(account));
            response.setProductInfo(services(account));
        }));
    }

    @Override
    public GetAccountStatusResponseDTO getAccountStatus(BaseRequestDTO getAccountStatus1) {
        GetAccountStatusResponseDTO dto = new GetAccountStatusResponseDTO();
        dto.setGetAccountStatusResponseDTO(answer(new GetAccountStatusResponse(),
            response -> response.setAccountStatus(accountStatus(own(getAccountStatus1.getBaseRequestDTO())))));
        return dto;
    }

    @Override
    public BaseResponseDTO purchaseService(PurchaseServiceRequestDTO purchaseService2) {
        return baseResponse(answer(new BaseResponse(), response -> {
            // own and the catalogue lookup come before record, so a bad credential or an unknown
            // product is refused with no transaction kept.
            Account account = own(purchaseService2);
            Product product = product(purchaseService2.getProductId());
            TransactionInfo transaction = purchaseService2.getTransactionInfo();
            // The days bought depend on the transaction's type: a prepay gives its prepaidDays, a
            // recurring one its cycleDays, and any other kind the product's durationDays. A
            // recurring purchase with cycleDays 30 therefore extends the service by 30 days.
            int days = transaction instanceof PrepayTransactionInfo ? ((PrepayTransactionInfo)transaction).getPrepaidDays()
                : transaction instanceof RecurringTransactionInfo ? ((RecurringTransactionInfo)transaction).getCycleDays()
                : product.getDurationDays();
            // The transaction is stamped with the catalogue product id and the current time,
            // overwriting what the caller sent; record then replaces its transactionId.
            transaction.setProductId(product.getProductId());
            transaction.setDate(now());
            record(account, transaction);
            ProductInfo service = account.services.get(product.getProductId());
            // A product bought for the first time is added with zero days, so it ends when it
            // starts and the extend below counts the purchased days from now.
            if (service == null) {
                service = addService(account, product, ACTIVE, 0);
            }
            service.setStatus(ACTIVE);
            // Counts from the old end while that is still ahead. A service ending in 10 days that
            // is bought for 90 more ends 100 days from now; a lapsed one ends 90 days from now.
            extend(service, days);
        }));
    }

    @Override
    public BaseResponseDTO activateService(ActivateServiceRequestDTO activateService3) {
        return baseResponse(answer(new BaseResponse(),
            response -> service(own(activateService3), activateService3.getProductId()).setStatus(ACTIVE)));
    }

    @Override
    public BaseResponseDTO addService(AddServiceRequestDTO addService4) {
        return baseResponse(answer(new BaseResponse(), response -> {
            Account account = own(addService4);
            Product product = product(addService4.getProductId());
            if (account.services.containsKey(product.getProductId())) {
                throw new Refused(ALREADY_EXISTS);
            }
            // The new service is INACTIVE, but its end date is set now, so its durationDays run
            // from the time it is added, not from a later activateService.
            addService(account, product, INACTIVE, product.getDurationDays());
        }));
    }

    @Override
    public BaseResponseDTO renewServiceByActivationCode(ActivationCodeRequestDTO renewServiceByActivationCode5) {
        return baseResponse(answer(new BaseResponse(), response -> {
            Account account = own(renewServiceByActivationCode5);
            // activationCode refuses unknown or already redeemed codes; the code names the
            // product, and the account must already hold that service or the request gives
            // PRODUCT_NOT_FOUND.
            String productId = activationCode(renewServiceByActivationCode5.getActivationCode());
            ProductInfo service = service(account, productId);
            extend(service, product(productId).getDurationDays());
            // The code is marked used only after every check has passed, so a refused renewal
            // leaves it redeemable.
            usedActivationCodes.add(renewServiceByActivationCode5.getActivationCode());
        }));
    }

    @Override
    public AuthorizeResponseDTO createServiceByActivationCode(ActivationCodeRequestDTO createServiceByActivationCode6) {
        return authorizeResponse(answer(new AuthorizeResponse(), response -> {
            Account account = own(createServiceByActivationCode6);
            // Here the account must not yet hold the code's product; the service starts ACTIVE
            // with the catalogue's durationDays.
            Product product = product(activationCode(createServiceByActivationCode6.getActivationCode()));
            if (account.services.containsKey(product.getProductId())) {
                throw new Refused(ALREADY_EXISTS);
            }
            addService(account, product, ACTIVE, product.getDurationDays());
            usedActivationCodes.add(createServiceByActivationCode6.getActivationCode());
            response.setUserInfo(userInfo(account));
            response.setProductInfo(services(account));
        }));
    }

    @Override
    public BaseResponseDTO cancelService(CancelServiceRequestDTO cancelService7) {
        return baseResponse(answer(new BaseResponse(), response -> {
            Account account = own(cancelService7);
            // Called only for its check, which gives PRODUCT_NOT_FOUND when the service is absent.
            // Removal keeps the account's transactions and its demoProducts entry, so a cancelled
            // demo cannot be started again.
            service(account, cancelService7.getProductId());
            account.services.remove(cancelService7.getProductId());
        }));
    }

    @Override
    public GetUpgradePathResponseDTO getUpgradePath(GetUpgradePathRequestDTO getUpgradePath8) {
        return answer(new GetUpgradePathResponseDTO(), response -> {
            own(getUpgradePath8);
            String productId = product(getUpgradePath8.getProductId()).getProductId();
            // Reads the product's comma-separated upgrades list, which defaults to empty. A value
            // such as "A, B," gives A and B after trimming, and empty parts are skipped. Each id
            // is resolved through product, so an id missing from the catalogue refuses the request
            // with PRODUCT_NOT_FOUND.
            for (String upgrade : CATALOG.getProperty("product." + productId + ".upgrades", "").split(",")) {
                if (!upgrade.trim().isEmpty()) {
                    response.addProduct(product(upgrade.trim()));
                }
            }
        });
    }

    @Override
    public BaseResponseDTO updateUserFamily(UpdateUserFamilyRequestDTO updateUserFamily9) {
        return baseResponse(answer(new BaseResponse(),
            response -> own(updateUserFamily9).familyPtn = updateUserFamily9.getFamilyPtn()));
    }

    @Override
    public BaseResponseDTO changePassword(ChangePasswordRequestDTO changePassword10) {
        return baseResponse(answer(new BaseResponse(), response -> {
            Account account = own(changePassword10);
            // own has already checked the current password; the new one need only be non-empty.
            required(changePassword10.getNewPassword());
            account.password = changePassword10.getNewPassword();
        }));
    }

    @Override
    public GetAccountPropertiesResponseDTO getAccountProperties(GetAccountPropertiesRequestDTO getAccountProperties11) {
        return answer(new GetAccountPropertiesResponseDTO(), response -> {
            Account account = own(getAccountProperties11);
            PropName[] names = getAccountProperties11.getName();
            for (AccountPropertyEntiy property : account.properties.values()) {
                // With no names array, every property is returned; with one, only properties whose
                // PropName it contains, so an empty array returns none. Results follow
                // first-insertion order, which a later update of the same key keeps.
                if (names == null || Arrays.asList(names).contains(property.getName())) {
                    response.addProperty(property);
                }
            }
        });
    }

    @Override
    public BaseResponseDTO updateAccountProperties(UpdateAccountPropertiesRequestDTO updateAccountProperties12) {
        return baseResponse(answer(new BaseResponse(), response -> {
            Account account = own(updateAccountProperties12);
            Property[] properties = updateAccountProperties12.getProperty();
            // Every value is checked before any is stored, so one empty value refuses the whole
            // update and leaves the properties as they were.
            for (Property property : properties) {
                required(property.getValue());
            }
            for (Property property : properties) {
                AccountPropertyEntiy entry = new AccountPropertyEntiy();
                entry.setName(property.getName());
                entry.setValue(property.getValue());
                entry.setLastModified(now());
                // Keyed by the PropName's string value; when a request names the same property
                // twice, the later entry wins.
                account.properties.put(property.getName().getValue(), entry);
            }
        }));
    }

    @Override
    public CreateAccountResponseDTO createAccount(CreateAccountRequestDTO createAccount13) {
        return answer(new CreateAccountResponseDTO(), response -> {
            IdentityCredential credential = createAccount13.getCredential();
            // Only a PTN credential can create an account; an email, taken from customerInfo,
            // serves only as an extra identifier.
            if (credential == null || !IdType.PTN.equals(credential.getIdType())) {
                throw new Refused(INVALID_REQUEST);
            }
            required(credential.getId(), credential.getPassword());
            CustomerInfo customerInfo = createAccount13.getCustomerInfo();
            String email = customerInfo == null ? null : customerInfo.getEmail();
            // The PTN, and the email if one is given, must each be unused by every existing
            // account, since lookup can match on either.
            if (lookup(IdType.PTN, credential.getId()) != null || email != null && lookup(IdType.EMAIL, email) != null) {
                throw new Refused(ALREADY_EXISTS);
            }
            Account account = new Account();
            account.ptn = credential.getId();
            account.password = credential.getPassword();
            account.deviceId = createAccount13.getClientProfile() == null ? null : createAccount13.getClientProfile().getDeviceId();
            account.customerInfo = customerInfo;
            accounts.add(account);
            response.setUserId(account.userId);
        });
    }

    @Override
    public BaseResponseDTO changePTN(ChangePTNRequestDTO changePTN14) {
        return baseResponse(answer(new BaseResponse(), response -> {
            Account account = own(changePTN14);
            String newPtn = changePTN14.getNewPtn();
            required(newPtn, changePTN14.getVerificationCode());
            // The code must be the one sent to the new PTN, not to the account's current number.
            if (!isSentCode(newPtn, changePTN14.getVerificationCode())) {
                throw new Refused(INVALID_CODE);
            }
            // A new PTN equal to the account's current one also fails here, since lookup finds the
            // caller's own account.
            if (lookup(IdType.PTN, newPtn) != null) {
                throw new Refused(ALREADY_EXISTS);
            }
            account.ptn = newPtn;
            // Removing the code once used stops it from serving another change within its
            // remaining lifetime.
            verificationCodes.remove(newPtn);
        }));
    }

    @Override
    public BaseResponseDTO hijackAccount(BaseRequestDTO hijackAccount15) {
        return baseResponse(answer(new BaseResponse(), response -> {
            BaseRequest request = hijackAccount15.getBaseRequestDTO();
            // Credentials are checked before the client profile, so an unknown account reports
            // ACCOUNT_NOT_FOUND even when the profile is missing.
            Account account = own(request);
            if (request.getClientProfile() == null) {
                throw new Refused(INVALID_REQUEST);
            }
            required(request.getClientProfile().getDeviceId());
            // Replaces the stored device id with the one in this request's client profile; no
            // verification code is involved.
            account.deviceId = request.getClientProfile().getDeviceId();
        }));
    }

    @Override
    public SendPTNVerificationCodeResponseDTO sendPTNVerificationCode(SendPTNVerificationCodeRequestDTO sendPTNVerificationCode16) {
        return answer(new SendPTNVerificationCodeResponseDTO(), response -> {
            String ptn = sendPTNVerificationCode16.getPtn();
            required(ptn);
            // nextInt(1000000) gives 0 to 999999, and %06d pads the result to six digits, so 4217
            // becomes "004217".
            String code = String.format("%06d", random.nextInt(1000000));
            // The text is sent before the code is stored. If the gateway fails, the exception
            // passes through answer and any earlier code for this PTN stays valid. The post runs
            // inside answer's lock, so other requests wait on the gateway.
            sendTextMessage(ptn, "Your verification code is " + code);
            // A new send replaces any earlier code for the PTN.
            verificationCodes.put(ptn, new VerificationCode(code, System.currentTimeMillis() + CODE_SECONDS * 1000L));
            response.setExpiresInSeconds(CODE_SECONDS);
        });
    }

    @Override
    public BaseResponseDTO checkPTNVerificationCode(CheckPTNVerificationCodeRequestDTO checkPTNVerificationCode17) {
        return baseResponse(answer(new BaseResponse(), response -> {
            required(checkPTNVerificationCode17.getPtn(), checkPTNVerificationCode17.getVerificationCode());
            // Checking does not consume the code; it stays valid until it expires, is replaced by
            // a new send, or is used by changePTN.
            if (!isSentCode(checkPTNVerificationCode17.getPtn(), checkPTNVerificationCode17.getVerificationCode())) {
                throw new Refused(INVALID_CODE);
            }
        }));
    }

    @Override
    public GetUserInfoResponseDTO getUserInfo(BaseRequestDTO getUserInfo18) {
        return answer(new GetUserInfoResponseDTO(),
            response -> response.setUserInfo(userInfo(own(getUserInfo18.getBaseRequestDTO()))));
    }

    @Override
    public GetTransactionInfoResponseDTO getTransactionInfo(BaseRequestDTO getTransactionInfo19) {
        return answer(new GetTransactionInfoResponseDTO(), response -> response.setTransactionInfo(
            own(getTransactionInfo19.getBaseRequestDTO()).transactions.toArray(new TransactionInfo[0])));
    }

    @Override
    public AddTransactionInfoResponseDTO addTransactionInfo(AddTransactionInfoRequestDTO addTransactionInfo20) {
        return answer(new AddTransactionInfoResponseDTO(), response -> {
            Account account = own(addTransactionInfo20);
            TransactionInfo transaction = addTransactionInfo20.getTransactionInfo();
            // The product id must be present but is not checked against the catalogue. A missing
            // date defaults to now, and record assigns the returned id, replacing any the caller
            // set.
            required(transaction.getProductId());
            if (transaction.getDate() == null) {
                transaction.setDate(now());
            }
            response.setTransactionId(record(account, transaction));
        });
    }

    @Override
    public BaseResponseDTO deactiveService(DeactiveServiceRequestDTO deactiveService21) {
        return baseResponse(answer(new BaseResponse(),
            response -> service(own(deactiveService21), deactiveService21.getProductId()).setStatus(INACTIVE)));
    }

    @Override
    public QueryUserInfoResponseDTO queryUserInfo(BaseRequestDTO queryUserInfo22) {
        return answer(new QueryUserInfoResponseDTO(), response -> {
            Account account = own(queryUserInfo22.getBaseRequestDTO());
            response.setUserInfo(userInfo(account));
            response.setProductInfo(services(account));
        });
    }

    @Override
    public QueryUserInfoByPTNsResponseDTO queryUserInfoByPTNs(QueryUserInfoByPTNsRequestDTO queryUserInfoByPTNs23) {
        return answer(new QueryUserInfoByPTNsResponseDTO(), response -> {
            // No credential is checked; the request need only come from CSR. PTNs with no account
            // are skipped, so the answer can be shorter than the request, and it keeps the
            // request's order.
            fromCsr(queryUserInfoByPTNs23);
            for (String ptn : queryUserInfoByPTNs23.getPtn()) {
                Account account = lookup(IdType.PTN, ptn);
                if (account != null) {
                    response.addUserInfo(userInfo(account));
                }
            }
        });
    }

    @Override
    public QueryUserInfoArrayResponseDTO queryUserInfoArray(QueryUserInfoArrayRequestDTO queryUserInfoArray24) {
        return answer(new QueryUserInfoArrayResponseDTO(), response -> {
            fromCsr(queryUserInfoArray24);
            for (IdentityCredential identity : queryUserInfoArray24.getIdentity()) {
                // Each identity is matched by its idType: PTN, EMAIL, or, for anything else
                // including null, the userId. Passwords in these identities are not checked.
                Account account = lookup(identity.getIdType(), identity.getId());
                if (account != null) {
                    response.addUserInfo(userInfo(account));
                }
            }
        });
    }

    @Override
    public RefundResponseDTO refund(RefundRequestDTO refund25) {
        return answer(new RefundResponseDTO(), response -> {
            Account account = own(refund25);
            required(refund25.getTransactionId());
            TransactionInfo refunded = null;
            // Scans every transaction without stopping; each stored transaction got a fresh random
            // UUID from record, so a match is normally unique.
            for (TransactionInfo transaction : account.transactions) {
                if (refund25.getTransactionId().equals(transaction.getTransactionId())) {
                    refunded = transaction;
                }
            }
            if (refunded == null) {
                throw new Refused(TRANSACTION_NOT_FOUND);
            }
            // A transaction can be refunded once; a second request gives NOT_ALLOWED. The
            // service's end date is left alone, but newestPurchase skips refunded transactions,
            // which changes later billing-cycle and paid-type answers.
            if (refunded.getRefunded()) {
                throw new Refused(NOT_ALLOWED);
            }
            refunded.setRefunded(true);
            response.setRefundedAmount(refunded.getAmount());
        });
    }

    @Override
    public CreateDemoServiceResponseDTO createDemoService(CreateDemoServiceRequestDTO createDemoService26) {
        return answer(new CreateDemoServiceResponseDTO(), response -> {
            Account account = own(createDemoService26);
            Product product = product(createDemoService26.getProductId());
            // Each product can be demoed once per account, since demoProducts keeps it even after
            // the service is cancelled; a product the account already holds cannot be demoed
            // either.
            if (account.demoProducts.contains(product.getProductId()) || account.services.containsKey(product.getProductId())) {
                throw new Refused(NOT_ALLOWED);
            }
            account.demoProducts.add(product.getProductId());
            response.setProductInfo(addService(account, product, DEMO, Integer.parseInt(CATALOG.getProperty("demoDays"))));
        });
    }

    @Override
    public QueryBillingCycleResponseDTO queryBillingCycle(QueryBillingCycleRequestDTO queryBillingCycle27) {
        return answer(new QueryBillingCycleResponseDTO(), response -> {
            Account account = own(queryBillingCycle27);
            ProductInfo service = service(account, queryBillingCycle27.getProductId());
            BillingCycle cycle = new BillingCycle();
            cycle.setProductId(queryBillingCycle27.getProductId());
            // Without a recurring purchase, the cycle is simply the service's start and end.
            cycle.setStartDate(service.getStartDate());
            cycle.setEndDate(service.getEndDate());
            TransactionInfo recurring = newestPurchase(account, cycle.getProductId(), RecurringTransactionInfo.class);
            if (recurring != null) {
                int cycleDays = ((RecurringTransactionInfo)recurring).getCycleDays();
                // Counts the whole cycles elapsed since the newest unrefunded recurring purchase.
                // Bought 75 days ago with cycleDays 30, floorDiv gives 2, so the cycle starts 60
                // days after the purchase (15 days ago) and ends 15 days ahead. floorDiv also
                // keeps a purchase dated in the future on the cycle that contains now: 5 days
                // ahead gives -1.
                long cycles = Math.floorDiv(System.currentTimeMillis() - recurring.getDate().getTimeInMillis(), cycleDays * DAY);
                cycle.setStartDate(plusDays(recurring.getDate(), cycles * cycleDays));
                cycle.setEndDate(plusDays(cycle.getStartDate(), cycleDays));
            }
            response.setBillingCycle(cycle);
        });
    }

    @Override
    public GetAccountPaidTypeResponseDTO getAccountPaidType(GetAccountPaidTypeRequestDTO getAccountPaidType28) {
        return answer(new GetAccountPaidTypeResponseDTO(), response -> {
            Account account = own(getAccountPaidType28);
            // Fetched so that a product the account lacks gives PRODUCT_NOT_FOUND; its status
            // matters only when no purchase exists.
            ProductInfo service = service(account, getAccountPaidType28.getProductId());
            TransactionInfo purchase = newestPurchase(account, getAccountPaidType28.getProductId(), TransactionInfo.class);
            // The newest unrefunded transaction of any kind decides the type: prepay, recurring,
            // or ONE_TIME for any other kind. With none, a DEMO service reports DEMO and anything
            // else reports FREE.
            response.setPaidType(purchase instanceof PrepayTransactionInfo ? "PREPAY"
                : purchase instanceof RecurringTransactionInfo ? "RECURRING"
                : purchase != null ? "ONE_TIME"
                : DEMO.equals(service.getStatus()) ? DEMO : "FREE");
        });
    }

    /** One account as the store holds it; services are keyed by product id. */
    private static class Account {
        /**
         * Fixed at creation, unlike ptn, so userId is the one identifier that survives changePTN.
         */
        final String userId = UUID.randomUUID().toString();
        String ptn;
        String password;
        String deviceId;
        CustomerInfo customerInfo;
        String[] familyPtn;
        /**
         * Insertion-ordered, so services lists them in the order first added; a put on an existing
         * key replaces the entry but keeps its place.
         */
        final Map<String, ProductInfo> services = new LinkedHashMap<>();
        final Set<String> demoProducts = new HashSet<>();
        final Map<String, AccountPropertyEntiy> properties = new LinkedHashMap<>();
        final List<TransactionInfo> transactions = new ArrayList<>();
    }

    private static class VerificationCode {
        final String code;
        /**
         * Absolute expiry in epoch milliseconds, compared with System.currentTimeMillis in
         * isSentCode.
         */
        final long expires;

        VerificationCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    /** Ends an operation with the status code it carries, before the operation changes anything. */
    private static class Refused extends Exception {
        final int statusCode;

        Refused(int statusCode) {
            super(STATUS_MESSAGES[statusCode]);
            this.statusCode = statusCode;
        }
    }

    private interface Job<T extends BaseResponse> {
        /**
         * Only Refused is declared, so any other checked exception must be handled inside the job;
         * unchecked ones pass through answer.
         */
        void run(T response) throws Refused;
    }

    /**
     * Runs job on the store, one request at a time, and sets on response the status it ended with.
     * Anything but a Refused, such as an unreachable SMS gateway, goes on to the receiver as a fault.
     */
    private synchronized <T extends BaseResponse> T answer(T response, Job<T> job) {
        // Starts as OK and changes only if a Refused is caught. Nothing the job did is undone, so
        // jobs must refuse before changing the store.
        int statusCode = OK;
        try {
            job.run(response);
        } catch (Refused refused) {
            statusCode = refused.statusCode;
        }
        // Set after the job, so whatever the job already put on response is returned along with
        // the status.
        response.setStatusCode(statusCode);
        response.setStatusMessage(STATUS_MESSAGES[statusCode]);
        return response;
    }

    private static BaseResponseDTO baseResponse(BaseResponse response) {
        BaseResponseDTO dto = new BaseResponseDTO();
        dto.setBaseResponseDTO(response);
        return dto;
    }

    private static AuthorizeResponseDTO authorizeResponse(AuthorizeResponse response) {
        AuthorizeResponseDTO dto = new AuthorizeResponseDTO();
        dto.setAuthorizeResponseDTO(response);
        return dto;
    }

    /**
     * Refuses with INVALID_REQUEST at the first null or empty value; whitespace-only values pass,
     * and a call with no values passes.
     */
    private static void required(String... values) throws Refused {
        for (String value : values) {
            if (value == null || value.isEmpty()) {
                throw new Refused(INVALID_REQUEST);
            }
        }
    }

    /**
     * idType selects which account field to compare: PTN, EMAIL (null when the account has no
     * customerInfo), or, for anything else including null, userId. id is the receiver of equals,
     * so it must not be null; an account whose field is null simply does not match.
     */
    private Account lookup(IdType idType, String id) {
        for (Account account : accounts) {
            String key = IdType.PTN.equals(idType) ? account.ptn
                : IdType.EMAIL.equals(idType) ? (account.customerInfo == null ? null : account.customerInfo.getEmail())
                : account.userId;
            if (id.equals(key)) {
                return account;
            }
        }
        return null;
    }

    /** The caller's own account, found by its credential, whose password must match. */
    private Account own(BaseRequest request) throws Refused {
        // The checks run in a fixed order, each with its own code: no credential or an empty id
        // gives INVALID_REQUEST, no match gives ACCOUNT_NOT_FOUND, and a wrong password gives
        // AUTHENTICATION_FAILED.
        IdentityCredential credential = request.getCredential();
        if (credential == null) {
            throw new Refused(INVALID_REQUEST);
        }
        required(credential.getId());
        Account account = lookup(credential.getIdType(), credential.getId());
        if (account == null) {
            throw new Refused(ACCOUNT_NOT_FOUND);
        }
        // The stored password is the receiver, and createAccount and changePassword store only
        // non-empty ones, so a null password in the request compares false and fails
        // authentication.
        if (!account.password.equals(credential.getPassword())) {
            throw new Refused(AUTHENTICATION_FAILED);
        }
        return account;
    }

    private static void fromCsr(BaseRequest request) throws Refused {
        // A null request source fails the comparison and is NOT_ALLOWED.
        if (!RequestSource.CSR.equals(request.getRequestSource())) {
            throw new Refused(NOT_ALLOWED);
        }
    }

    private boolean isSentCode(String ptn, String code) {
        VerificationCode sent = verificationCodes.get(ptn);
        // False when no code was sent, the code differs, or its expiry is not strictly later than
        // now; expired entries stay in the map until replaced, or removed by changePTN.
        return sent != null && sent.code.equals(code) && sent.expires > System.currentTimeMillis();
    }

    /** Posts the text to the SMS gateway at setting sms.gateway.url, as form fields to and text. */
    private static void sendTextMessage(String to, String text) {
        try {
            // With no sms.gateway.url, new URL(null) throws MalformedURLException, an IOException,
            // which ends up as the UncheckedIOException below.
            HttpURLConnection connection = (HttpURLConnection)new URL(setting("sms.gateway.url")).openConnection();
            // Turning on output makes HttpURLConnection send the form body below as a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("to=" + URLEncoder.encode(to, "UTF-8") + "&text=" + URLEncoder.encode(text, "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8));
            }
            // Any status outside 200 to 299 counts as failure: 204 / 100 is 2 and passes, while
            // 302 / 100 is 3 and fails.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("SMS gateway answered " + connection.getResponseCode());
            }
        } catch (IOException e) {
            // Wrapped as unchecked because Job.run may throw only Refused.
            throw new UncheckedIOException("Could not send the text message to " + to, e);
        }
    }

    /** The catalogue product of that id. */
    private static Product product(String productId) throws Refused {
        required(productId);
        String key = "product." + productId + ".";
        // The name key alone decides whether a product exists; price and durationDays are then
        // read from product.<id>.price and product.<id>.durationDays and parsed as BigDecimal and
        // int.
        if (CATALOG.getProperty(key + "name") == null) {
            throw new Refused(PRODUCT_NOT_FOUND);
        }
        Product product = new Product();
        product.setProductId(productId);
        product.setName(CATALOG.getProperty(key + "name"));
        product.setPrice(new BigDecimal(CATALOG.getProperty(key + "price")));
        product.setDurationDays(Integer.parseInt(CATALOG.getProperty(key + "durationDays")));
        return product;
    }

    /** The product id an unused activation code names. */
    private String activationCode(String code) throws Refused {
        required(code);
        String productId = CATALOG.getProperty("activationCode." + code);
        // Unknown and redeemed codes both give INVALID_CODE. This only checks; callers add the
        // code to usedActivationCodes once they succeed.
        if (productId == null || usedActivationCodes.contains(code)) {
            throw new Refused(INVALID_CODE);
        }
        return productId;
    }

    /** The service of that product on the account. */
    private static ProductInfo service(Account account, String productId) throws Refused {
        // An empty id is INVALID_REQUEST, while a product the account does not hold is
        // PRODUCT_NOT_FOUND, even if the catalogue has it.
        required(productId);
        ProductInfo service = account.services.get(productId);
        if (service == null) {
            throw new Refused(PRODUCT_NOT_FOUND);
        }
        return service;
    }

    private static ProductInfo addService(Account account, Product product, String status, long days) {
        ProductInfo service = new ProductInfo();
        service.setProduct(product);
        service.setStatus(status);
        service.setStartDate(now());
        // The end is start plus days, so zero days gives a service that ends when it starts. put
        // replaces any service already under this product id; the callers other than
        // purchaseService check for one first, and purchaseService calls this only when there is
        // none.
        service.setEndDate(plusDays(service.getStartDate(), days));
        account.services.put(product.getProductId(), service);
        return service;
    }

    /** Moves the service's end by days, counted from its end, or from now if it has ended. */
    private static void extend(ProductInfo service, long days) {
        // after is strict, so an end equal to now counts as ended and the days run from now.
        service.setEndDate(plusDays(service.getEndDate().after(now()) ? service.getEndDate() : now(), days));
    }

    private static boolean isCurrent(ProductInfo service, String status) {
        // Needs both the status and an end strictly in the future; the status alone does not make
        // a service usable.
        return status.equals(service.getStatus()) && service.getEndDate().after(now());
    }

    private static String accountStatus(Account account) {
        String status = INACTIVE;
        // Returns ACTIVE at the first current ACTIVE service. Otherwise it returns DEMO if any
        // current demo was seen, else INACTIVE, which is also the answer when there are no
        // services. An account with a lapsed ACTIVE service and a current DEMO service is DEMO.
        for (ProductInfo service : account.services.values()) {
            if (isCurrent(service, ACTIVE)) {
                return ACTIVE;
            }
            if (isCurrent(service, DEMO)) {
                status = DEMO;
            }
        }
        return status;
    }

    private static UserInfo userInfo(Account account) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(account.userId);
        userInfo.setPtn(account.ptn);
        // Worked out at call time, so a later call can report a different status as services
        // lapse.
        userInfo.setAccountStatus(accountStatus(account));
        userInfo.setDeviceId(account.deviceId);
        userInfo.setCustomerInfo(account.customerInfo);
        userInfo.setFamilyPtn(account.familyPtn);
        return userInfo;
    }

    private static ProductInfo[] services(Account account) {
        return account.services.values().toArray(new ProductInfo[0]);
    }

    /** Keeps the transaction on the account under a new transactionId, which it returns. */
    private static String record(Account account, TransactionInfo transaction) {
        // Overwrites any transactionId the caller sent with a random UUID; the caller's own object
        // is the one stored.
        transaction.setTransactionId(UUID.randomUUID().toString());
        account.transactions.add(transaction);
        return transaction.getTransactionId();
    }

    /** The account's newest unrefunded transaction of that type for the product, or null. */
    private static TransactionInfo newestPurchase(Account account, String productId, Class<? extends TransactionInfo> type) {
        TransactionInfo newest = null;
        for (TransactionInfo transaction : account.transactions) {
            // isInstance matches subclasses too, so TransactionInfo.class takes every kind.
            // !before keeps the later entry on equal dates, so among ties the transaction recorded
            // last wins.
            if (type.isInstance(transaction) && productId.equals(transaction.getProductId()) && !transaction.getRefunded()
                && (newest == null || !transaction.getDate().before(newest.getDate()))) {
                newest = transaction;
            }
        }
        return newest;
    }

    private static Calendar now() {
        // A new Calendar in the default time zone, read fresh on each call, so two calls within
        // one operation can differ slightly.
        return Calendar.getInstance();
    }

    private static Calendar plusDays(Calendar date, long days) {
        Calendar moved = (Calendar)date.clone();
        // Adds whole 24-hour spans in milliseconds on a clone, leaving the argument unchanged, and
        // negative days move backwards. Across a daylight-saving change, the local clock time
        // therefore shifts by an hour.
        moved.setTimeInMillis(date.getTimeInMillis() + days * DAY);
        return moved;
    }

    private static String setting(String key) {
        // A system property wins; otherwise the file's value is used, and the result is null if
        // neither has the key.
        return System.getProperty(key, SETTINGS.getProperty(key));
    }

    private static Properties load(String resource) {
        Properties properties = new Properties();
        // The leading slash resolves the name from the classpath root. These loads run during
        // class initialisation, so a read failure stops the class from initialising.
        try (InputStream in = IdentityProvisioningServiceSkeleton.class.getResourceAsStream("/" + resource)) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }
}
