/*
 * Handles connection events for a sign-in service client. Once connected, it picks the account,
 * falling back to a placeholder default name for which a stored sign-in account is looked up. It
 * then sends a sign-in request tagged with the client's session id, with itself as the callback. A
 * lost connection disconnects the service, and a failed connection is forwarded to the callbacks
 * object. Neither service nor callbacks is set by the constructor, so both must be assigned before
 * these events arrive.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.Set;

import org.json.JSONException;

public final class SignInClient extends BaseSignInService implements ConnectionCallbacks, OnConnectionFailedListener {
    public static final ApiClient.Builder DEFAULT_CLIENT_FACTORY = SignInApi.CLIENT_BUILDER;
    public final Context context;
    public final Handler handler;
    public final ClientSettings clientSettings;
    public final Set scopes;
    public final ApiClient.Builder clientBuilder;
    public ViewBindingMarker service;
    public HostState callbacks;

    public SignInClient(Context context, Handler handler, ClientSettings clientSettings) {
        super();
        ApiClient.Builder builder = DEFAULT_CLIENT_FACTORY;
        this.context = context;
        this.handler = handler;
        // Checked before use, since the required scopes are read from it on the next line.
        Preconditions.checkNotNull(clientSettings, "ClientSettings must not be null");
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.requiredScopes;
        // The builder is always the shared default from SignInApi.
        this.clientBuilder = builder;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ((BaseClient) this.service).disconnect();
    }

    @Override
    public final void onConnectionFailed(StatusCode connectionResult) {
        ((StateSink) this.callbacks).onConnectionFailed(connectionResult);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The service must be a SignInServiceClient; the null check fails fast before any account
        // work.
        SignInServiceClient client = (SignInServiceClient) this.service;
        Objects.requireNonNull(client);
        Preconditions.checkNotNull(this, "Expecting a valid ISignInCallbacks");
        try {
            String defaultAccountName = "<<default account>>";
            Account account = client.clientSettings.account;
            GoogleSignInAccount signInAccount = null;
            // Without an account in the settings, a placeholder Account of type "com.google" is
            // used.
            if (account == null) {
                account = new Account(defaultAccountName, "com.google");
            }
            // This runs for any account carrying the placeholder name, including one supplied in
            // the settings.
            if (defaultAccountName.equals(account.name)) {
                AccountStorage storage = AccountStorage.getInstance(client.context);
                String defaultAccountId = storage.getString("defaultGoogleSignInAccount");
                // The stored account is read only when a default id is recorded; otherwise
                // signInAccount stays null and the request goes out without it.
                if (!TextUtils.isEmpty(defaultAccountId)) {
                    String accountJson = storage.getString("googleSignInAccount:" + defaultAccountId);
                    if (accountJson != null) {
                        try {
                            signInAccount = GoogleSignInAccount.h(accountJson);
                        } catch (JSONException ignored) {
                            // An unreadable stored account is treated as absent
                        }
                    }
                }
            }
            // The session id must already be set on the client, or the request cannot be built.
            Integer num = client.clientSessionId;
            Objects.requireNonNull(num, "null reference");
            ResolveAccountRequest request = new ResolveAccountRequest(account, num.intValue(), signInAccount);
            ((SignInService) client.getService()).signIn(new SignInRequest(1, request), this);
        } catch (RemoteException e) {
            try {
                // Lets the compiler accept the RemoteException handler below
                if (false) {
                    throw (RemoteException) null;
                }
                // A failed remote call is reported on the handler's thread as a sign-in response
                // with status code 8, so callers get a result instead of silence.
                this.handler.post(new SignInCompleteRunnable(this, new SignInResponse(1, new StatusCode(8, null), null)));
            } catch (RemoteException ignored) {
                Log.wtf("SignInClientImpl", "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.", e);
            }
        }
    }
}
