/*
 * Subclasses Firebase's instance-ID service without adding or overriding anything.
 */
package com.calvera.app.notifications;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class CPFirebaseInstanceIdService extends FirebaseInstanceIdService {

}
