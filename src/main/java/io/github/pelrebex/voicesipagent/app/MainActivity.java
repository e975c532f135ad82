/*
 * Sets up the main screen. It builds a SipAccountState view model from the activity's store and a
 * set of creation extras that hold the application, the activity under two keys, and any intent
 * extras. It loads that view model with the current and pending settings, starts the gateway
 * service, and then passes a MainContent to tk.setContent inside a ComposableBlock.
 */
package io.github.pelrebex.voicesipagent.app;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

import unnamed.CallUtils;
import unnamed.GatewayManager;
import unnamed.MainContent;
import unnamed.PendingSettings;
import unnamed.SipAccountState;
import unnamed.TagKind;
import unnamed.ThemeStyles;
import unnamed.KClassFactory;
import unnamed.ClassReference;
import unnamed.ViewModelCreationKeys;
import unnamed.ComponentActivityKt;
import unnamed.ViewModelStore;
import unnamed.ViewModelProviderFactory;
import unnamed.ComposableBlock;
import unnamed.EmptyCreationExtras;
import unnamed.ViewModelProvider;
import unnamed.MutableCreationExtras;
import unnamed.CreationExtras;
import unnamed.HostActivity;

public final class MainActivity extends HostActivity {
    public static final int CLASS_INIT;

    static {
        CLASS_INIT = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GatewayManager gatewayManager = GatewayManager.Companion.getInstance(this);

        ViewModelProviderFactory viewModelStoreOwner = this.getDefaultViewModelProviderFactory();
        ViewModelStore store = (ViewModelStore) viewModelStore.getValue();
        CreationExtras creationExtras = new MutableCreationExtras(EmptyCreationExtras.INSTANCE);

        Application application = getApplication();
        // The map is filled before the provider is built, so the view model factory can read the
        // application, the activity and the intent extras.
        Map extrasMap = creationExtras.values;
        if (application != null) {
            extrasMap.put(ViewModelCreationKeys.APPLICATION_KEY, getApplication());
        }

        extrasMap.put(ThemeStyles.k0, this);
        extrasMap.put(ThemeStyles.l0, this);

        Intent intent = getIntent();
        // getIntent may return null; then no extras entry is added.
        Bundle extras = (intent != null) ? intent.getExtras() : null;
        if (extras != null) {
            extrasMap.put(ThemeStyles.m0, extras);
        }

        ViewModelProvider provider = new ViewModelProvider(viewModelStoreOwner, store, creationExtras);
        ClassReference kClass = KClassFactory.getOrCreateKotlinClass(SipAccountState.class);
        String canonicalName = kClass.a();
        // Local and anonymous classes have no canonical name. The key is the DefaultKey prefix
        // followed by the canonical name, so each onCreate, such as after a rotation, gets back
        // the same view model from the store.
        if (canonicalName != null) {
            SipAccountState registrationViewModel = (SipAccountState) provider.getViewModel(kClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);

            // The view model is loaded before the content is built, so the first screen already
            // shows the saved settings and any pending ones.
            registrationViewModel.update(gatewayManager.getSettings(), (PendingSettings) gatewayManager.nextSettingsAlias.getValue());
            int classInit = GatewayService.CLASS_INIT;
            // The service is started on every onCreate. A repeat start only queues token task 1
            // again while the gateway is enabled, or stops the service when it is disabled.
            CallUtils.startGatewayService(this);

            MainContent content = new MainContent(this, gatewayManager, registrationViewModel, (byte) 0);

            ComponentActivityKt.setContent(this, new ComposableBlock(-1505140886, true, content));
        } else {
            TagKind.fail("Local and anonymous classes can not be ViewModels");
        }
    }
}
