package feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.update.UpdateFiles;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import javax.net.ssl.HttpsURLConnection;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import updatefeed.UpdateFeedServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UpdateFeedTest {
    @Test
    public void feedSignedWithAnUnpinnedKeyIsRefused() throws Exception {
        byte[] payload = ("{\"version\":\"0.6.0\",\"versionCode\":58,\"packageName\":\"app.lorlaro.mail\",\"size\":3,"
                + "\"sha256\":\"" + "ab".repeat(32) + "\",\"cert\":\"" + "cd".repeat(32) + "\",\"certs\":[]}").getBytes(StandardCharsets.UTF_8);
        KeyPair key = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
        Signature signer = Signature.getInstance("Ed25519");
        signer.initSign(key.getPrivate());
        signer.update(payload);
        byte[] feed = new JSONObject().put("payload", Base64.getEncoder().encodeToString(payload))
                .put("signature", Base64.getEncoder().encodeToString(signer.sign())).toString().getBytes(StandardCharsets.UTF_8);
        try (UpdateFeedServer server = new UpdateFeedServer(feed, new byte[] {1, 2, 3})) {
            HttpsURLConnection.setDefaultSSLSocketFactory(server.clientContext().getSocketFactory());
            UpdateFeed client = new UpdateFeed(URI.create(server.base() + "/android/stable.json"), UpdateFiles.trustedKeys,
                    "app.lorlaro.mail", "Postwing/0.5.35 (test)");
            SecurityException refused = assertThrows(SecurityException.class, client::fetch);
            assertEquals("The update feed isn't signed with a key this app trusts.", refused.getMessage());
        }
    }
}
