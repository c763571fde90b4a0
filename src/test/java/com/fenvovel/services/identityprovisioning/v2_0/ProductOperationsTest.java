/*
 * Runs each test against a new account made in newAccountOnTheService. The service state a test
 * sees is therefore only what that test built through add, purchase, transaction, refund, demo and
 * activation-code calls. Most helpers wrap one operation and return just the status code or the
 * single field a test checks. service finds a product in queryUserInfo's list, and days turns two
 * calendars into whole days. The tests assert catalogue values, such as 30 days for basic, a 7-day
 * demo of premium and the upgrade prices. They also assert how purchases, refunds and recurring
 * transactions move end dates, the paid type and the billing cycle.
 */
package com.fenvovel.services.identityprovisioning.v2_0;

import static com.fenvovel.services.identityprovisioning.v2_0.IdentityProvisioningServiceSkeleton.ALREADY_EXISTS;
import static com.fenvovel.services.identityprovisioning.v2_0.IdentityProvisioningServiceSkeleton.INVALID_CODE;
import static com.fenvovel.services.identityprovisioning.v2_0.IdentityProvisioningServiceSkeleton.NOT_ALLOWED;
import static com.fenvovel.services.identityprovisioning.v2_0.IdentityProvisioningServiceSkeleton.OK;
import static com.fenvovel.services.identityprovisioning.v2_0.IdentityProvisioningServiceSkeleton.PRODUCT_NOT_FOUND;
import static com.fenvovel.services.identityprovisioning.v2_0.IdentityProvisioningServiceSkeleton.TRANSACTION_NOT_FOUND;
import static com.fenvovel.services.identityprovisioning.v2_0.ServiceFixture.baseRequest;
import static com.fenvovel.services.identityprovisioning.v2_0.ServiceFixture.newAccount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;

import com.fenvovel.datatypes.identityprovisioning.v2_0.ActivateServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.ActivationCodeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AddServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AddTransactionInfoRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponse;
import com.fenvovel.datatypes.identityprovisioning.v2_0.BillingCycle;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CancelServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CreateDemoServiceResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.DeactiveServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPaidTypeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetUpgradePathRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.IdentityCredential;
import com.fenvovel.datatypes.identityprovisioning.v2_0.PrepayTransactionInfo;
import com.fenvovel.datatypes.identityprovisioning.v2_0.Product;
import com.fenvovel.datatypes.identityprovisioning.v2_0.ProductInfo;
import com.fenvovel.datatypes.identityprovisioning.v2_0.PurchaseServiceRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryBillingCycleRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.RecurringTransactionInfo;
import com.fenvovel.datatypes.identityprovisioning.v2_0.RefundRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.RefundResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.TransactionInfo;

/**
 * Products, services, transactions and billing of one new account, through the running service.
 * Activation codes are those of catalog.properties, each used once in this class.
 */
public class ProductOperationsTest {

    /**
     * Milliseconds in one day, 86,400,000. The L makes the arithmetic long, so 75 * DAY below,
     * about 6.48 billion, does not overflow int.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private IdentityProvisioningServiceStub stub;
    /**
     * Replaced before each test so tests never share an account.
     * createServiceByActivationCodeAddsTheCodesProductOnce also swaps it partway through.
     */
    private IdentityCredential credential;

    @Before
    public void newAccountOnTheService() throws Exception {
        stub = ServiceFixture.stub();
        credential = newAccount();
    }

    private int addService(String productId) throws Exception {
        AddServiceRequestDTO request = new AddServiceRequestDTO();
        request.setCredential(credential);
        request.setProductId(productId);
        return stub.addService(request).getBaseResponseDTO().getStatusCode();
    }

    /** The account's service of that product, or null. */
    private ProductInfo service(String productId) throws Exception {
        ProductInfo[] services = stub.queryUserInfo(baseRequest(credential)).getProductInfo();
        // queryUserInfo gives a null list when the account holds no services, and the null check
        // turns that into a null result. The first matching product wins.
        for (int i = 0; services != null && i < services.length; i++) {
            if (services[i].getProduct().getProductId().equals(productId)) {
                return services[i];
            }
        }
        return null;
    }

    private String accountStatus() throws Exception {
        return stub.getAccountStatus(baseRequest(credential)).getGetAccountStatusResponseDTO().getAccountStatus();
    }

    private int authorize(String productId) throws Exception {
        AuthorizeRequestDTO request = new AuthorizeRequestDTO();
        request.setCredential(credential);
        request.setProductId(productId);
        return stub.authorize(request).getAuthorizeResponseDTO().getStatusCode();
    }

    /**
     * Generic, so prepay and recurring get their own subtype back without a cast. Every
     * transaction made here costs 4.99.
     */
    private static <T extends TransactionInfo> T transaction(T transaction, String productId) {
        transaction.setProductId(productId);
        transaction.setAmount(new BigDecimal("4.99"));
        return transaction;
    }

    private static PrepayTransactionInfo prepay(String productId, int days) {
        PrepayTransactionInfo transaction = transaction(new PrepayTransactionInfo(), productId);
        transaction.setPrepaidDays(days);
        return transaction;
    }

    private static RecurringTransactionInfo recurring(String productId, int days) {
        RecurringTransactionInfo transaction = transaction(new RecurringTransactionInfo(), productId);
        transaction.setCycleDays(days);
        return transaction;
    }

    private int purchase(String productId, TransactionInfo transaction) throws Exception {
        PurchaseServiceRequestDTO request = new PurchaseServiceRequestDTO();
        request.setCredential(credential);
        request.setProductId(productId);
        request.setTransactionInfo(transaction);
        return stub.purchaseService(request).getBaseResponseDTO().getStatusCode();
    }

    private String addTransaction(TransactionInfo transaction) throws Exception {
        AddTransactionInfoRequestDTO request = new AddTransactionInfoRequestDTO();
        request.setCredential(credential);
        request.setTransactionInfo(transaction);
        return stub.addTransactionInfo(request).getTransactionId();
    }

    private String paidType(String productId) throws Exception {
        GetAccountPaidTypeRequestDTO request = new GetAccountPaidTypeRequestDTO();
        request.setCredential(credential);
        request.setProductId(productId);
        return stub.getAccountPaidType(request).getPaidType();
    }

    private RefundResponseDTO refund(String transactionId) throws Exception {
        RefundRequestDTO request = new RefundRequestDTO();
        request.setCredential(credential);
        request.setTransactionId(transactionId);
        return stub.refund(request);
    }

    private AuthorizeResponse createByActivationCode(String code) throws Exception {
        ActivationCodeRequestDTO request = new ActivationCodeRequestDTO();
        request.setCredential(credential);
        request.setActivationCode(code);
        return stub.createServiceByActivationCode(request).getAuthorizeResponseDTO();
    }

    private int renewByActivationCode(String code) throws Exception {
        ActivationCodeRequestDTO request = new ActivationCodeRequestDTO();
        request.setCredential(credential);
        request.setActivationCode(code);
        return stub.renewServiceByActivationCode(request).getBaseResponseDTO().getStatusCode();
    }

    private CreateDemoServiceResponseDTO createDemo(String productId) throws Exception {
        CreateDemoServiceRequestDTO request = new CreateDemoServiceRequestDTO();
        request.setCredential(credential);
        request.setProductId(productId);
        return stub.createDemoService(request);
    }

    private static long days(Calendar from, Calendar to) {
        // Rounds to the nearest whole day, so a span up to 12 hours off still counts right. For
        // example, 2,595,600,000 ms is 30.04 days and gives 30.
        return Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / (double)DAY);
    }

    @Test
    public void addServiceAddsItInactiveForTheProductsDuration() throws Exception {
        assertEquals(OK, addService("basic"));

        ProductInfo service = service("basic");
        assertEquals("INACTIVE", service.getStatus());
        assertEquals(30, days(service.getStartDate(), service.getEndDate()));
        // A service added without any purchase is reported as FREE, and a second add of the same
        // product is refused.
        assertEquals("FREE", paidType("basic"));
        assertEquals(ALREADY_EXISTS, addService("basic"));
    }

    @Test
    public void activateServiceMakesTheAccountActive() throws Exception {
        addService("basic");
        ActivateServiceRequestDTO request = new ActivateServiceRequestDTO();
        request.setCredential(credential);
        request.setProductId("basic");

        // Activating an added service makes both the service and the account ACTIVE and lets
        // authorize pass.
        assertEquals(OK, stub.activateService(request).getBaseResponseDTO().getStatusCode());

        assertEquals("ACTIVE", service("basic").getStatus());
        assertEquals("ACTIVE", accountStatus());
        assertEquals(OK, authorize("basic"));
    }

    @Test
    public void deactiveServiceTakesTheAccessAway() throws Exception {
        // A plain purchase first puts the service in place; its status is not checked here.
        purchase("basic", transaction(new TransactionInfo(), "basic"));
        DeactiveServiceRequestDTO request = new DeactiveServiceRequestDTO();
        request.setCredential(credential);
        request.setProductId("basic");

        assertEquals(OK, stub.deactiveService(request).getBaseResponseDTO().getStatusCode());

        assertEquals("INACTIVE", service("basic").getStatus());
        assertEquals("INACTIVE", accountStatus());
        // The service still exists, but as INACTIVE, and authorize now answers NOT_ALLOWED.
        assertEquals(NOT_ALLOWED, authorize("basic"));
    }

    @Test
    public void cancelServiceRemovesItAndThenFindsNone() throws Exception {
        addService("basic");
        CancelServiceRequestDTO request = new CancelServiceRequestDTO();
        request.setCredential(credential);
        request.setProductId("basic");

        assertEquals(OK, stub.cancelService(request).getBaseResponseDTO().getStatusCode());

        assertNull(service("basic"));
        // A second cancel finds no service and answers PRODUCT_NOT_FOUND.
        assertEquals(PRODUCT_NOT_FOUND, stub.cancelService(request).getBaseResponseDTO().getStatusCode());
    }

    @Test
    public void purchaseServiceMovesTheEndByTheDaysEachTransactionNames() throws Exception {
        assertEquals(OK, purchase("plus", prepay("plus", 10)));
        // prepaid is read once, so its end date stays the fixed base for both later comparisons.
        ProductInfo prepaid = service("plus");
        assertEquals("ACTIVE", prepaid.getStatus());
        assertEquals(10, days(prepaid.getStartDate(), prepaid.getEndDate()));

        assertEquals(OK, purchase("plus", recurring("plus", 30)));
        // The recurring purchase moves the end 30 days past the prepaid end. The plain purchase
        // below moves it 30 days more, 60 in all, so a plain TransactionInfo counts as 30 days
        // here.
        assertEquals(30, days(prepaid.getEndDate(), service("plus").getEndDate()));

        assertEquals(OK, purchase("plus", transaction(new TransactionInfo(), "plus")));
        assertEquals(60, days(prepaid.getEndDate(), service("plus").getEndDate()));
    }

    @Test
    public void createServiceByActivationCodeAddsTheCodesProductOnce() throws Exception {
        AuthorizeResponse response = createByActivationCode("BASIC-1001");

        assertEquals(OK, response.getStatusCode());
        // The test expects the code BASIC-1001 to add product basic, already ACTIVE, and to make
        // the account ACTIVE.
        assertEquals("basic", response.getProductInfo()[0].getProduct().getProductId());
        assertEquals("ACTIVE", response.getProductInfo()[0].getStatus());
        assertEquals("ACTIVE", response.getUserInfo().getAccountStatus());
        // A different new account is used, so the second try differs only in that the code has
        // been used; it must then answer INVALID_CODE.
        credential = newAccount();
        assertEquals(INVALID_CODE, createByActivationCode("BASIC-1001").getStatusCode());
    }

    @Test
    public void renewServiceByActivationCodeExtendsTheServiceItNames() throws Exception {
        // Renewal needs the service to exist already. This failed try does not use up the code, as
        // the OK below shows.
        assertEquals(PRODUCT_NOT_FOUND, renewByActivationCode("PLUS-2001"));
        addService("plus");
        Calendar end = service("plus").getEndDate();

        assertEquals(OK, renewByActivationCode("PLUS-2001"));

        // The renewal moves the end by 30 days, and the same code is refused a second time.
        assertEquals(30, days(end, service("plus").getEndDate()));
        assertEquals(INVALID_CODE, renewByActivationCode("PLUS-2001"));
    }

    @Test
    public void createDemoServiceRunsOncePerProduct() throws Exception {
        CreateDemoServiceResponseDTO demo = createDemo("premium");

        assertEquals(OK, demo.getStatusCode());
        assertEquals("DEMO", demo.getProductInfo().getStatus());
        // A demo lasts 7 days and makes the service, the account status and the paid type DEMO.
        assertEquals(7, days(demo.getProductInfo().getStartDate(), demo.getProductInfo().getEndDate()));
        assertEquals("DEMO", accountStatus());
        assertEquals("DEMO", paidType("premium"));
        // A second demo of the same product is refused while the first exists, and still after it
        // is cancelled, so the one-demo rule outlives the service.
        assertEquals(NOT_ALLOWED, createDemo("premium").getStatusCode());
        CancelServiceRequestDTO cancel = new CancelServiceRequestDTO();
        cancel.setCredential(credential);
        cancel.setProductId("premium");
        stub.cancelService(cancel);
        assertEquals(NOT_ALLOWED, createDemo("premium").getStatusCode());
    }

    @Test
    public void getUpgradePathListsTheProductsItUpgradesTo() throws Exception {
        GetUpgradePathRequestDTO request = new GetUpgradePathRequestDTO();
        request.setCredential(credential);
        request.setProductId("basic");

        Product[] upgrades = stub.getUpgradePath(request).getProduct();

        // Upgrades come back in a fixed order, plus before premium, and carry their prices.
        assertEquals(2, upgrades.length);
        assertEquals("plus", upgrades[0].getProductId());
        assertEquals("premium", upgrades[1].getProductId());
        assertEquals(new BigDecimal("49.99"), upgrades[1].getPrice());
    }

    @Test
    public void addedTransactionsComeBackWithTheirSubtypes() throws Exception {
        // addTransaction returns the new transaction id. Only the first id is kept, to check the
        // order of the list.
        String prepaid = addTransaction(prepay("basic", 10));
        addTransaction(recurring("basic", 30));
        addTransaction(transaction(new TransactionInfo(), "basic"));

        TransactionInfo[] transactions = stub.getTransactionInfo(baseRequest(credential)).getTransactionInfo();

        // The list comes back in insertion order with each subtype intact, which is why the casts
        // hold.
        assertEquals(3, transactions.length);
        assertEquals(prepaid, transactions[0].getTransactionId());
        assertEquals(10, ((PrepayTransactionInfo)transactions[0]).getPrepaidDays());
        assertEquals(30, ((RecurringTransactionInfo)transactions[1]).getCycleDays());
        // The plain transaction comes back as exactly TransactionInfo. A date is filled in
        // although none was sent, and recording transactions adds no service.
        assertEquals(TransactionInfo.class, transactions[2].getClass());
        assertTrue(transactions[2].getDate() != null);
        assertNull(service("basic"));
    }

    @Test
    public void refundReturnsTheAmountOnce() throws Exception {
        String transactionId = addTransaction(transaction(new TransactionInfo(), "basic"));

        RefundResponseDTO refunded = refund(transactionId);

        assertEquals(OK, refunded.getStatusCode());
        // The refund returns the full 4.99 and flags the transaction. A second refund is
        // NOT_ALLOWED, and an unknown id gives TRANSACTION_NOT_FOUND.
        assertEquals(new BigDecimal("4.99"), refunded.getRefundedAmount());
        assertTrue(stub.getTransactionInfo(baseRequest(credential)).getTransactionInfo()[0].getRefunded());
        assertEquals(NOT_ALLOWED, refund(transactionId).getStatusCode());
        assertEquals(TRANSACTION_NOT_FOUND, refund("no-such-transaction").getStatusCode());
    }

    @Test
    public void paidTypeFollowsTheNewestUnrefundedPurchase() throws Exception {
        purchase("basic", transaction(new TransactionInfo(), "basic"));
        // Each purchase sets the paid type from its own subtype: a plain purchase gives ONE_TIME,
        // prepay gives PREPAY and recurring gives RECURRING.
        assertEquals("ONE_TIME", paidType("basic"));
        purchase("basic", prepay("basic", 10));
        assertEquals("PREPAY", paidType("basic"));
        purchase("basic", recurring("basic", 30));
        assertEquals("RECURRING", paidType("basic"));

        TransactionInfo[] transactions = stub.getTransactionInfo(baseRequest(credential)).getTransactionInfo();
        // Index 2 is the recurring purchase, given insertion order. Refunding it falls back to the
        // newest unrefunded purchase, the prepay.
        refund(transactions[2].getTransactionId());

        assertEquals("PREPAY", paidType("basic"));
    }

    @Test
    public void billingCycleIsThePeriodOfTheRecurringPurchaseThatHoldsNow() throws Exception {
        addService("basic");
        QueryBillingCycleRequestDTO request = new QueryBillingCycleRequestDTO();
        request.setCredential(credential);
        request.setProductId("basic");
        ProductInfo service = service("basic");
        // With only an added service and no recurring purchase, the billing cycle ends where the
        // service ends.
        assertEquals(service.getEndDate(), stub.queryBillingCycle(request).getBillingCycle().getEndDate());
        RecurringTransactionInfo recurring = recurring("basic", 30);
        Calendar date = Calendar.getInstance();
        // Backdates a 30-day recurring transaction by 75 days. Its cycles run from day 0 to 30, 30
        // to 60 and 60 to 90 after that date. Now, at day 75, falls in the third cycle, so it
        // starts 60 days and ends 90 days after the date.
        date.setTimeInMillis(date.getTimeInMillis() - 75 * DAY);
        recurring.setDate(date);
        addTransaction(recurring);

        BillingCycle cycle = stub.queryBillingCycle(request).getBillingCycle();

        assertEquals(60, days(date, cycle.getStartDate()));
        assertEquals(90, days(date, cycle.getEndDate()));
    }

    @Test
    public void productOutsideTheCatalogueIsNotFound() throws Exception {
        GetUpgradePathRequestDTO request = new GetUpgradePathRequestDTO();
        request.setCredential(credential);
        request.setProductId("no-such-product");

        // A product id outside the catalogue gives PRODUCT_NOT_FOUND both when adding a service
        // and when asking for its upgrade path.
        assertEquals(PRODUCT_NOT_FOUND, addService("no-such-product"));
        assertEquals(PRODUCT_NOT_FOUND, stub.getUpgradePath(request).getStatusCode());
    }
}
