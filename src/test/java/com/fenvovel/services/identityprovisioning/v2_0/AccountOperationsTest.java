/*
 * Exercises the identity provisioning service end to end through a stub that each test gets anew.
 * The tests cover account creation, authorization, password and PTN changes, device binding,
 * family lists, account properties, single, bulk and asynchronous user queries, and the status
 * codes of refused requests. A local HTTP server, started once for the class, receives the
 * service's text messages, decodes each form post into a map and queues it. sendCode takes the
 * next queued message to recover the six-digit code the service sent. A test that needs a code
 * must call sendCode before checkCode or changePtn, and every test in the class shares the one
 * queue.
 */
package com.fenvovel.services.identityprovisioning.v2_0;

import static com.fenvovel.services.identityprovisioning.v2_0.IdentityProvisioningServiceSkeleton.ACCOUNT_NOT_FOUND;
import static com.fenvovel.services.identityprovisioning.v2_0.IdentityProvisioningServiceSkeleton.ALREADY_EXISTS;
import static com.fenvovel.services.identityprovisioning.v2_0.IdentityProvisioningServiceSkeleton.AUTHENTICATION_FAILED;
import static com.fenvovel.services.identityprovisioning.v2_0.IdentityProvisioningServiceSkeleton.INVALID_CODE;
import static com.fenvovel.services.identityprovisioning.v2_0.IdentityProvisioningServiceSkeleton.INVALID_REQUEST;
import static com.fenvovel.services.identityprovisioning.v2_0.IdentityProvisioningServiceSkeleton.NOT_ALLOWED;
import static com.fenvovel.services.identityprovisioning.v2_0.IdentityProvisioningServiceSkeleton.OK;
import static com.fenvovel.services.identityprovisioning.v2_0.ServiceFixture.PASSWORD;
import static com.fenvovel.services.identityprovisioning.v2_0.ServiceFixture.baseRequest;
import static com.fenvovel.services.identityprovisioning.v2_0.ServiceFixture.credential;
import static com.fenvovel.services.identityprovisioning.v2_0.ServiceFixture.newAccount;
import static com.fenvovel.services.identityprovisioning.v2_0.ServiceFixture.newPtn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.fenvovel.datatypes.identityprovisioning.v2_0.AccountPropertyEntiy;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.AuthorizeResponse;
import com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePTNRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.ChangePasswordRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CheckPTNVerificationCodeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.ClientProfile;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CustomerInfo;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetAccountPropertiesRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.GetUserInfoResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.IdType;
import com.fenvovel.datatypes.identityprovisioning.v2_0.IdentityCredential;
import com.fenvovel.datatypes.identityprovisioning.v2_0.PropName;
import com.fenvovel.datatypes.identityprovisioning.v2_0.Property;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoArrayRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoByPTNsResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.QueryUserInfoResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.RequestSource;
import com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.SendPTNVerificationCodeResponseDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateAccountPropertiesRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.UpdateUserFamilyRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.UserInfo;
import com.sun.net.httpserver.HttpServer;

/**
 * Accounts, credentials, PTN and users, through the running service. Text messages go to a
 * gateway of the test's own, which sms.gateway.url points at.
 */
public class AccountOperationsTest {

    /**
     * Each form posted to /sms is added here as a field-to-value map, and each sendCode call
     * removes one. The queue is first in, first out, so a message left unpolled by one test would
     * be the one the next sendCode reads.
     */
    private static final BlockingQueue<Map<String, String>> TEXT_MESSAGES = new LinkedBlockingQueue<>();
    /**
     * Created in catchTextMessages and stopped in stopGateway. It is static because the JUnit
     * class-level hooks are static.
     */
    private static HttpServer smsGateway;

    /**
     * Assigned again before each test by connect. Every helper below calls the service through
     * this field.
     */
    private IdentityProvisioningServiceStub stub;

    @BeforeClass
    public static void catchTextMessages() throws Exception {
        // Port 0 lets the system pick a free port, and the chosen port is read back below to build
        // the gateway URL. A backlog of 0 leaves the system default.
        smsGateway = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Reads each request body as a form-encoded string, so to=5551234&text=Code+123456 becomes
        // {to=5551234, text=Code 123456}.
        smsGateway.createContext("/sms", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String field : read(exchange.getRequestBody()).split("&")) {
                // The limit of 2 keeps any further '=' inside the value, so text=a=b gives the key
                // text and the value a=b.
                String[] pair = field.split("=", 2);
                form.put(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair[1], "UTF-8"));
            }
            TEXT_MESSAGES.add(form);
            // Status 200 with a length of -1 sends no response body, and closing the exchange
            // finishes the reply.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        smsGateway.start();
        // Set after start so the URL carries the port actually bound.
        // unreachableGatewayEndsInAFault changes this same property at run time to redirect a
        // send, so the tests expect it to be read on each send.
        System.setProperty("sms.gateway.url", "http://localhost:" + smsGateway.getAddress().getPort() + "/sms");
    }

    @AfterClass
    public static void stopGateway() {
        // Cleared before the server stops, so later test classes in the same JVM do not inherit a
        // URL whose port no longer listens.
        System.clearProperty("sms.gateway.url");
        smsGateway.stop(0);
    }

    @Before
    public void connect() throws Exception {
        // ServiceFixture supplies the stub; nothing is kept from the previous test except the
        // shared message queue.
        stub = ServiceFixture.stub();
    }

    /**
     * Collects the whole stream in 4096-byte chunks and decodes it as UTF-8. The loop ends when
     * read returns -1 at the end of the stream.
     */
    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Sends a verification code to ptn and returns the code the text message carried. */
    private String sendCode(String ptn) throws Exception {
        SendPTNVerificationCodeRequestDTO request = new SendPTNVerificationCodeRequestDTO();
        request.setPtn(ptn);
        SendPTNVerificationCodeResponseDTO response = stub.sendPTNVerificationCode(request);
        assertEquals(OK, response.getStatusCode());
        // The test expects every code to be valid for 300 seconds.
        assertEquals(300, response.getExpiresInSeconds());
        // Waits up to 10 seconds for the gateway handler to queue the message. On timeout poll
        // returns null, and the test fails at the next line.
        Map<String, String> message = TEXT_MESSAGES.poll(10, TimeUnit.SECONDS);
        assertEquals(ptn, message.get("to"));
        // Finds the first run of exactly six digits between word boundaries. For the text "Your
        // code is 482913" it returns 482913, while a seven-digit run is not matched at all.
        Matcher code = Pattern.compile("\\b\\d{6}\\b").matcher(message.get("text"));
        assertTrue(code.find());
        return code.group();
    }

    /**
     * Returns only the status code, which callers compare with OK or INVALID_CODE.
     */
    private int checkCode(String ptn, String code) throws Exception {
        CheckPTNVerificationCodeRequestDTO request = new CheckPTNVerificationCodeRequestDTO();
        request.setPtn(ptn);
        request.setVerificationCode(code);
        return stub.checkPTNVerificationCode(request).getBaseResponseDTO().getStatusCode();
    }

    /**
     * Authenticates with credential and returns only the status. Callers expect OK, INVALID_CODE
     * or ALREADY_EXISTS, depending on the code and on whether newPtn is already held.
     */
    private int changePtn(IdentityCredential credential, String newPtn, String code) throws Exception {
        ChangePTNRequestDTO request = new ChangePTNRequestDTO();
        request.setCredential(credential);
        request.setNewPtn(newPtn);
        request.setVerificationCode(code);
        return stub.changePTN(request).getBaseResponseDTO().getStatusCode();
    }

    /**
     * Returns the status. The tests show that the old password stops working only after OK, and
     * that a refusal leaves it valid.
     */
    private int changePassword(IdentityCredential credential, String newPassword) throws Exception {
        ChangePasswordRequestDTO request = new ChangePasswordRequestDTO();
        request.setCredential(credential);
        request.setNewPassword(newPassword);
        return stub.changePassword(request).getBaseResponseDTO().getStatusCode();
    }

    /**
     * Asserts OK before returning, so a failed lookup fails the calling test here instead of
     * handing back a null user.
     */
    private UserInfo userInfo(IdentityCredential credential) throws Exception {
        GetUserInfoResponseDTO response = stub.getUserInfo(baseRequest(credential));
        assertEquals(OK, response.getStatusCode());
        return response.getUserInfo();
    }

    /**
     * Unlike userInfo, returns the status without asserting it, for tests that expect
     * AUTHENTICATION_FAILED or ACCOUNT_NOT_FOUND.
     */
    private int statusOfGetUserInfo(IdentityCredential credential) throws Exception {
        return stub.getUserInfo(baseRequest(credential)).getStatusCode();
    }

    /** A request for an account with that PTN, PASSWORD and the email ptn@example.com. */
    private static CreateAccountRequestDTO createWithEmail(String ptn) {
        CreateAccountRequestDTO request = new CreateAccountRequestDTO();
        request.setCredential(credential(IdType.PTN, ptn, PASSWORD));
        CustomerInfo customer = new CustomerInfo();
        // Deriving the email from the PTN gives each test its own address, and
        // getAccountStatusFindsTheAccountByEmail rebuilds the address the same way.
        customer.setEmail(ptn + "@example.com");
        request.setCustomerInfo(customer);
        return request;
    }

    @Test
    public void createAccountKeepsPtnDeviceAndCustomer() throws Exception {
        String ptn = newPtn();
        CreateAccountRequestDTO request = createWithEmail(ptn);
        ClientProfile profile = new ClientProfile();
        profile.setDeviceId("device-1");
        request.setClientProfile(profile);

        CreateAccountResponseDTO response = stub.createAccount(request);

        assertEquals(OK, response.getStatusCode());
        // Looks the account up by the returned user id rather than by the PTN, so the test also
        // checks that the id and the PTN name the same account.
        UserInfo userInfo = userInfo(credential(IdType.USER_ID, response.getUserId(), PASSWORD));
        assertEquals(ptn, userInfo.getPtn());
        assertEquals("device-1", userInfo.getDeviceId());
        assertEquals(ptn + "@example.com", userInfo.getCustomerInfo().getEmail());
        // A new account is expected to start INACTIVE, before any service is activated.
        assertEquals("INACTIVE", userInfo.getAccountStatus());
    }

    @Test
    public void authorizeAnswersUserAndRefusesAServiceNotHeld() throws Exception {
        IdentityCredential credential = newAccount();
        AuthorizeRequestDTO request = new AuthorizeRequestDTO();
        request.setCredential(credential);

        // Without a product id only the user is checked. The PTN returned must equal the
        // credential id, because newAccount's credential names the account by PTN.
        AuthorizeResponse response = stub.authorize(request).getAuthorizeResponseDTO();
        assertEquals(OK, response.getStatusCode());
        assertEquals(credential.getId(), response.getUserInfo().getPtn());

        // The new account holds no services, so asking for product basic must be refused with
        // NOT_ALLOWED.
        request.setProductId("basic");
        assertEquals(NOT_ALLOWED, stub.authorize(request).getAuthorizeResponseDTO().getStatusCode());
    }

    @Test
    public void getAccountStatusFindsTheAccountByEmail() throws Exception {
        String ptn = newPtn();
        stub.createAccount(createWithEmail(ptn));

        // Uses the same PASSWORD, but names the account by its email instead of its PTN.
        BaseRequestDTO request = baseRequest(credential(IdType.EMAIL, ptn + "@example.com", PASSWORD));

        assertEquals("INACTIVE", stub.getAccountStatus(request).getGetAccountStatusResponseDTO().getAccountStatus());
    }

    @Test
    public void changePasswordReplacesThePassword() throws Exception {
        IdentityCredential credential = newAccount();

        assertEquals(OK, changePassword(credential, "other"));

        // The old credential is now refused, while the same PTN with the password "other" is
        // accepted below.
        assertEquals(AUTHENTICATION_FAILED, statusOfGetUserInfo(credential));
        assertEquals(OK, statusOfGetUserInfo(credential(IdType.PTN, credential.getId(), "other")));
    }

    @Test
    public void changePtnTakesTheCodeSentThroughTheGateway() throws Exception {
        IdentityCredential credential = newAccount();
        String newPtn = newPtn();
        // The code reaches the test only through the local gateway; sendCode reads it back from
        // the queued message.
        String code = sendCode(newPtn);

        // Checking the code does not use it up, since changePtn still accepts it. In
        // wrongOrUsedVerificationCodeIsRefused, the code is refused after a successful changePtn.
        assertEquals(OK, checkCode(newPtn, code));
        assertEquals(OK, changePtn(credential, newPtn, code));

        assertEquals(newPtn, userInfo(credential(IdType.PTN, newPtn, PASSWORD)).getPtn());
        // The old credential names the old PTN, which no longer finds any account.
        assertEquals(ACCOUNT_NOT_FOUND, statusOfGetUserInfo(credential));
    }

    @Test
    public void hijackAccountBindsTheCallersDevice() throws Exception {
        IdentityCredential credential = newAccount();
        BaseRequestDTO request = baseRequest(credential);
        ClientProfile profile = new ClientProfile();
        profile.setDeviceId("device-2");
        // The device goes into the BaseRequestDTO inside the wrapper that baseRequest built.
        request.getBaseRequestDTO().setClientProfile(profile);

        assertEquals(OK, stub.hijackAccount(request).getBaseResponseDTO().getStatusCode());

        // The unchanged credential still authenticates and now reports the caller's device.
        assertEquals("device-2", userInfo(credential).getDeviceId());
    }

    @Test
    public void updateUserFamilyReplacesTheFamily() throws Exception {
        IdentityCredential credential = newAccount();
        UpdateUserFamilyRequestDTO request = new UpdateUserFamilyRequestDTO();
        request.setCredential(credential);
        request.setFamilyPtn(new String[] {"5551001", "5551002"});
        // The first update's status is not checked. The second update replaces the two-entry
        // family with a one-entry family, and the assertion shows the lists are not merged.
        stub.updateUserFamily(request);
        request.setFamilyPtn(new String[] {"5551003"});

        assertEquals(OK, stub.updateUserFamily(request).getBaseResponseDTO().getStatusCode());

        assertArrayEquals(new String[] {"5551003"}, userInfo(credential).getFamilyPtn());
    }

    @Test
    public void accountPropertiesAreStoredAndReadBackByName() throws Exception {
        IdentityCredential credential = newAccount();
        UpdateAccountPropertiesRequestDTO update = new UpdateAccountPropertiesRequestDTO();
        update.setCredential(credential);
        update.setProperty(new Property[] {property(PropName.LANGUAGE, "en"), property(PropName.NICKNAME, "ann")});
        assertEquals(OK, stub.updateAccountProperties(update).getBaseResponseDTO().getStatusCode());

        GetAccountPropertiesRequestDTO get = new GetAccountPropertiesRequestDTO();
        get.setCredential(credential);
        // With no names set, every stored property comes back, two here; once a name list is set,
        // only the named properties return.
        assertEquals(2, stub.getAccountProperties(get).getProperty().length);
        get.setName(new PropName[] {PropName.NICKNAME});
        AccountPropertyEntiy[] named = stub.getAccountProperties(get).getProperty();

        assertEquals(1, named.length);
        assertEquals(PropName.NICKNAME, named[0].getName());
        assertEquals("ann", named[0].getValue());
        // The update sent no modification time, so the one read back is set by the service.
        assertNotNull(named[0].getLastModified());
    }

    private static Property property(PropName name, String value) {
        Property property = new Property();
        property.setName(name);
        property.setValue(value);
        return property;
    }

    @Test
    public void queryUserInfoAnswersUserAndServices() throws Exception {
        IdentityCredential credential = newAccount();

        QueryUserInfoResponseDTO response = stub.queryUserInfo(baseRequest(credential));

        assertEquals(OK, response.getStatusCode());
        assertEquals(credential.getId(), response.getUserInfo().getPtn());
        // A new account holds no services, so the product list is expected to be null rather than
        // empty.
        assertNull(response.getProductInfo());
    }

    @Test
    public void bulkQueriesAnswerCsrWithTheAccountsFound() throws Exception {
        IdentityCredential credential = newAccount();
        QueryUserInfoByPTNsRequestDTO byPtns = new QueryUserInfoByPTNsRequestDTO();
        byPtns.setRequestSource(RequestSource.CSR);
        // The second PTN belongs to no account. It is left out of the answer rather than causing
        // an error, so two PTNs give one user.
        byPtns.setPtn(new String[] {credential.getId(), "0000000"});
        QueryUserInfoArrayRequestDTO byIdentity = new QueryUserInfoArrayRequestDTO();
        byIdentity.setRequestSource(RequestSource.CSR);
        // The password is null: with source CSR, the bulk query is expected to find accounts by id
        // alone.
        byIdentity.setIdentity(new IdentityCredential[] {credential(IdType.PTN, credential.getId(), null)});

        QueryUserInfoByPTNsResponseDTO found = stub.queryUserInfoByPTNs(byPtns);

        assertEquals(1, found.getUserInfo().length);
        assertEquals(credential.getId(), found.getUserInfo()[0].getPtn());
        assertEquals(credential.getId(), stub.queryUserInfoArray(byIdentity).getUserInfo()[0].getPtn());
    }

    @Test
    public void asynchronousCallAnswersInTheCallbackHandler() throws Exception {
        IdentityCredential credential = newAccount();
        final CountDownLatch answered = new CountDownLatch(1);
        // A one-element array lets the anonymous handler, which may run on another thread, hand
        // back its result. The latch's await orders the read after the write.
        final UserInfo[] result = new UserInfo[1];

        // startgetUserInfo returns at once, and the answer arrives in receiveResultgetUserInfo.
        stub.startgetUserInfo(baseRequest(credential), new IdentityProvisioningServiceCallbackHandler() {
            @Override
            public void receiveResultgetUserInfo(GetUserInfoResponseDTO response) {
                result[0] = response.getUserInfo();
                answered.countDown();
            }
        });

        // Fails if no answer arrives within 30 seconds.
        assertTrue(answered.await(30, TimeUnit.SECONDS));
        assertEquals(credential.getId(), result[0].getPtn());
    }

    @Test
    public void wrongPasswordIsRefusedAndChangesNothing() throws Exception {
        IdentityCredential credential = newAccount();

        // A wrong password is refused before the new password is applied, and the original
        // credential still works below.
        assertEquals(AUTHENTICATION_FAILED, changePassword(credential(IdType.PTN, credential.getId(), "wrong"), "other"));

        assertEquals(OK, statusOfGetUserInfo(credential));
    }

    @Test
    public void unknownAccountIsNotFound() throws Exception {
        // An id that no account has gives ACCOUNT_NOT_FOUND rather than AUTHENTICATION_FAILED.
        assertEquals(ACCOUNT_NOT_FOUND, statusOfGetUserInfo(credential(IdType.USER_ID, "no-such-user", PASSWORD)));
    }

    @Test
    public void emptyRequiredValueIsAnInvalidRequest() throws Exception {
        IdentityCredential credential = newAccount();

        // An empty new password is refused as INVALID_REQUEST, and the old password stays valid.
        assertEquals(INVALID_REQUEST, changePassword(credential, ""));

        assertEquals(OK, statusOfGetUserInfo(credential));
    }

    @Test
    public void ptnAlreadyTakenIsRefused() throws Exception {
        IdentityCredential taken = newAccount();
        CreateAccountRequestDTO create = new CreateAccountRequestDTO();
        create.setCredential(credential(IdType.PTN, taken.getId(), "other"));
        // Creating a second account on a taken PTN fails even with a different password.
        assertEquals(ALREADY_EXISTS, stub.createAccount(create).getStatusCode());

        IdentityCredential credential = newAccount();
        // The code sent to the taken PTN is real, so the refusal comes from the PTN being held,
        // not from the code. The account that asked keeps working afterwards.
        assertEquals(ALREADY_EXISTS, changePtn(credential, taken.getId(), sendCode(taken.getId())));
        assertEquals(OK, statusOfGetUserInfo(credential));
    }

    @Test
    public void wrongOrUsedVerificationCodeIsRefused() throws Exception {
        IdentityCredential credential = newAccount();
        String newPtn = newPtn();
        String code = sendCode(newPtn);
        // Picks a six-digit string that cannot equal the real code: 000001 if the sent code is
        // 000000, otherwise 000000.
        String wrong = code.equals("000000") ? "000001" : "000000";

        assertEquals(INVALID_CODE, checkCode(newPtn, wrong));
        assertEquals(INVALID_CODE, changePtn(credential, newPtn, wrong));
        // Wrong codes do not use up the real code, since this change succeeds. Once the real code
        // has been used, it is refused as well.
        assertEquals(OK, changePtn(credential, newPtn, code));
        assertEquals(INVALID_CODE, checkCode(newPtn, code));
    }

    @Test
    public void bulkQueriesRefuseAnyoneButCsr() throws Exception {
        QueryUserInfoByPTNsRequestDTO byPtns = new QueryUserInfoByPTNsRequestDTO();
        // A WEB source is refused. The identity query below sets no source at all and is refused
        // too.
        byPtns.setRequestSource(RequestSource.WEB);
        byPtns.setPtn(new String[] {newAccount().getId()});
        QueryUserInfoArrayRequestDTO byIdentity = new QueryUserInfoArrayRequestDTO();
        byIdentity.setIdentity(new IdentityCredential[] {newAccount()});

        assertEquals(NOT_ALLOWED, stub.queryUserInfoByPTNs(byPtns).getStatusCode());
        assertEquals(NOT_ALLOWED, stub.queryUserInfoArray(byIdentity).getStatusCode());
    }

    @Test
    public void unreachableGatewayEndsInAFault() throws Exception {
        // Saved so the finally block can restore the working gateway for the tests that follow.
        String gateway = System.getProperty("sms.gateway.url");
        // The test expects nothing to listen on the port ServiceFixture.closedPort gives, so the
        // service cannot deliver the text and the call ends in a RemoteException.
        System.setProperty("sms.gateway.url", "http://localhost:" + ServiceFixture.closedPort() + "/sms");
        SendPTNVerificationCodeRequestDTO request = new SendPTNVerificationCodeRequestDTO();
        request.setPtn(newPtn());
        try {
            stub.sendPTNVerificationCode(request);
            // Reached only if the call returns normally, which counts as a failure.
            fail("a code was sent without a gateway");
        } catch (RemoteException expected) {
            // the fault carries the failed send
        } finally {
            // Restored even when the test fails, because the property is shared by every test in
            // the JVM.
            System.setProperty("sms.gateway.url", gateway);
        }
    }
}
