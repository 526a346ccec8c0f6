/*
 * Computes a Base64 SHA digest of the app's first signing certificate, read through the package
 * manager of the running GameActivity.
 */
package ads.billing;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.valberia.render.GameActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureHelper {

  public static String getSignatureHash() {

    Signature[] signs = null;

    String signHash = "";

    try {

      signs = GameActivity.instance.getPackageManager().getPackageInfo(
          GameActivity.instance.getApplication().getPackageName(), PackageManager.GET_SIGNATURES).signatures;

      // With no signatures the result is the empty string.
      if (signs.length == 0) {
        return signHash;
      }

      Signature sign = signs[0];

      MessageDigest md = MessageDigest.getInstance("SHA");

      md.update(sign.toByteArray());

      // Base64.DEFAULT wraps lines and adds a trailing newline, so the result includes it.
      signHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);

    }
    catch(PackageManager.NameNotFoundException e) {
      // After either exception the method still returns, giving the empty string.
      e.printStackTrace();
    }
    catch(NoSuchAlgorithmException e) {
      e.printStackTrace();
    }

    return signHash;

  }

}
