/*
 * Builds the dialer screen: gets the shared GatewayManager and wraps it with this activity in a
 * MainContent with code 8, which is passed to tk.setContent inside a ComposableBlock.
 */
package io.github.pelrebex.voicesipagent.app;

import android.os.Bundle;

import unnamed.MainContent;
import unnamed.GatewayManager;
import unnamed.ComponentActivityKt;
import unnamed.ComposableBlock;
import unnamed.HostActivity;

public final class GatewayDialerActivity extends HostActivity {
    public static final int CLASS_INIT;

    static {
        CLASS_INIT = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first, before any content is attached.
        super.onCreate(savedInstanceState);

        GatewayManager app = GatewayManager.Companion.getInstance(this);
        MainContent content = new MainContent(app, this, (byte) 8);
        ComponentActivityKt.setContent(this, new ComposableBlock(-409474786, true, content));
    }
}
