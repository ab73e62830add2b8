package app.crypto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SignatureVerifierTest {

    /**
     * The cipher names are hidden strings that pass through as "", so the RSA step finds no algorithm and the
     * verification answers false instead of throwing.
     */
    @Test
    public void hiddenCipherNameFailsTheVerification() {
        assertFalse(SignatureVerifier.verifySignature("data", "a2V5", "cHVi", "cHJp"));
    }

    @Test
    public void aesKeyMustBeSixteenBytes() {
        assertThrows(RuntimeException.class, () -> AesCipher.decryptAes(new byte[16], new byte[15]));
    }
}
