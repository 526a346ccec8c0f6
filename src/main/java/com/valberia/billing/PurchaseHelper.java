package com.valberia.billing;

import android.app.Activity;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that an order was signed by Google Play with the game's public key.
 */
public class PurchaseHelper {

  /**
   * The game's Google Play public key (Base64, X.509). None ships: every order is refused.
   */
  static final String PUBLIC_KEY = "";

  private PublicKey publicKey;

  public PurchaseHelper(Activity activity) {
    if (!PUBLIC_KEY.isEmpty()) {
      try {
        publicKey = KeyFactory.getInstance("RSA").generatePublic(
            new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
      } catch (GeneralSecurityException e) {
        e.printStackTrace();
      }
    }
  }

  public boolean verify(PurchaseInfo order) {
    if (publicKey == null || order.signedData == null || order.signature == null) {
      return false;
    }
    try {
      Signature sig = Signature.getInstance("SHA1withRSA");
      sig.initVerify(publicKey);
      sig.update(order.signedData.getBytes(StandardCharsets.UTF_8));
      return sig.verify(Base64.decode(order.signature, Base64.DEFAULT));
    } catch (GeneralSecurityException | IllegalArgumentException e) {
      return false;
    }
  }

  public void close() {
    publicKey = null;
  }
}
