// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId: an instance id made at random
// on first use and kept for the rest of the process (no Google sign-in service behind it).
package com.google.firebase.iid;

import android.util.Base64;

import java.security.SecureRandom;

public class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

  private String id;

  private FirebaseInstanceId() {}

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public synchronized String getId() {
    // Firebase keeps the id across restarts; here each new process makes another.
    if (id == null) {
      byte[] bytes = new byte[16];
      new SecureRandom().nextBytes(bytes);
      id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
    return id;
  }
}
