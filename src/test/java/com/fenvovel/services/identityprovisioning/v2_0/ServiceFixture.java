package com.fenvovel.services.identityprovisioning.v2_0;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.transport.http.SimpleHTTPServer;

import com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequest;
import com.fenvovel.datatypes.identityprovisioning.v2_0.BaseRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.CreateAccountRequestDTO;
import com.fenvovel.datatypes.identityprovisioning.v2_0.IdType;
import com.fenvovel.datatypes.identityprovisioning.v2_0.IdentityCredential;

/**
 * Deploys the service from the repository the build lays out under target/repository, the one
 * SimpleAxis2Server starts from, on a free port, once for all tests; tests call it through the
 * generated stub.
 */
final class ServiceFixture {

    static final String PASSWORD = "secret";

    private static final AtomicInteger PTNS = new AtomicInteger(5550000);
    private static String endpoint;

    private ServiceFixture() {
    }

    /** A port that nothing listens on, as far as this machine tells. */
    static int closedPort() throws java.io.IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    static synchronized IdentityProvisioningServiceStub stub() throws Exception {
        if (endpoint == null) {
            int port = closedPort();
            new SimpleHTTPServer(ConfigurationContextFactory.createConfigurationContextFromFileSystem(
                "target/repository", null), port).start();
            endpoint = "http://localhost:" + port + "/axis2/services/IdentityProvisioningService";
        }
        return new IdentityProvisioningServiceStub(endpoint);
    }

    static String newPtn() {
        return String.valueOf(PTNS.incrementAndGet());
    }

    static IdentityCredential credential(IdType idType, String id, String password) {
        IdentityCredential credential = new IdentityCredential();
        credential.setIdType(idType);
        credential.setId(id);
        credential.setPassword(password);
        return credential;
    }

    /** Creates an account with a new PTN and PASSWORD, and returns its credential. */
    static IdentityCredential newAccount() throws Exception {
        CreateAccountRequestDTO request = new CreateAccountRequestDTO();
        request.setCredential(credential(IdType.PTN, newPtn(), PASSWORD));
        if (stub().createAccount(request).getStatusCode() != IdentityProvisioningServiceSkeleton.OK) {
            throw new IllegalStateException("account not created");
        }
        return request.getCredential();
    }

    static BaseRequestDTO baseRequest(IdentityCredential credential) {
        BaseRequest request = new BaseRequest();
        request.setCredential(credential);
        BaseRequestDTO dto = new BaseRequestDTO();
        dto.setBaseRequestDTO(request);
        return dto;
    }
}
