/*
 * Keeps the gateway running as a foreground service while the manager's current ConnectionInfo
 * says it is enabled. onCreate queues manager tasks, starts listening for default-dialer changes
 * and schedules a refresh. Each start either stops the service, when the gateway is disabled, or
 * promotes it to the foreground once, queues a token task and launches a single poll job. The
 * flags foregroundStarted and pollJob stop those steps from repeating until stopGateway resets
 * them. onDestroy queues the closing token task and unregisters the receiver.
 */
package io.github.pelrebex.voicesipagent.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import unnamed.CallUtils;
import unnamed.ConnectionInfo;
import unnamed.DialerChangedReceiver;
import unnamed.GatewayManager;
import unnamed.GatewaySuspendLambda;
import unnamed.Logger;
import unnamed.ManagerTask;
import unnamed.ServiceTokenTask;
import unnamed.ThemeStyles;
import unnamed.IntrinsicsKt;
import unnamed.StandaloneCoroutine;
import unnamed.ContextScope;
import unnamed.SchedulerCoroutineDispatcher;
import unnamed.JobSupport;
import unnamed.MutableStateFlow;
import unnamed.CoroutineScopeKt;
import unnamed.DefaultDispatcher;
import unnamed.SupervisorJobImpl;
import unnamed.Dispatchers;

public final class GatewayService extends Service {
   public static final int CLASS_INIT;
   /**
    * The same instance is passed to every ServiceTokenTask, in onCreate (code 2), onStartCommand
    * (code 1) and onDestroy (code 0).
    */
   public final Object lock = new Object();
   public final DialerChangedReceiver receiver;
   public final ContextScope scope;
   /**
    * Null until the first enabled start; holds at most one poll job and is cleared by stopGateway.
    */
   public StandaloneCoroutine pollJob;
   /**
    * Makes sure startForeground runs only once per enabled period; stopGateway sets it back to
    * false.
    */
   public boolean foregroundStarted;

   static {
      CLASS_INIT = 0;
   }

   public GatewayService() {
      SupervisorJobImpl job = new SupervisorJobImpl(null);
      SchedulerCoroutineDispatcher defaultInterceptor = DefaultDispatcher.DEFAULT;
      scope = CoroutineScopeKt.coroutineScope(IntrinsicsKt.H(job, Dispatchers.IO));
      receiver = new DialerChangedReceiver(this);
   }

   @Override
   public final IBinder onBind(Intent intent) {
      return null;
   }

   /**
    * The status text is used both as the content text and as the big-text style, so long status is
    * shown in full when the notification is expanded; tapping it opens MainActivity.
    */
   public final Notification buildNotification(String contentText) {
      PendingIntent contentIntent = PendingIntent.getActivity(this, 0, (new Intent(this, MainActivity.class)).addFlags(872415232), 201326592);
      Notification notification = (new Notification.Builder(this, "gateway")).setSmallIcon(2130968582).setContentTitle(this.getString(2131230723)).setContentText(contentText).setStyle(((new Notification.BigTextStyle()).bigText(contentText))).setOngoing(true).setContentIntent(contentIntent).build();
      notification.getClass();
      return notification;
   }

   public final void promoteToForeground(ConnectionInfo state) {
      NotificationManager manager = this.getSystemService(NotificationManager.class);
      NotificationChannel channel = new NotificationChannel("gateway", "Gateway status", 2);
      // The channel is created before startForeground because the notification posted there uses
      // the "gateway" channel.
      manager.createNotificationChannel(channel);
      // 1073741824 is the special-use foreground service type
      if (Build.VERSION.SDK_INT >= 34) {
         this.startForeground(1, this.buildNotification(CallUtils.statusText(state)), 1073741824);
      } else {
         this.startForeground(1, this.buildNotification(CallUtils.statusText(state)));
      }

      // Set only after startForeground returns; if that call throws, the flag stays false and
      // onStartCommand stops the service.
      this.foregroundStarted = true;
   }

   /**
    * Calls a(null) on any poll job, clears it and leaves the foreground. With no startId it stops
    * unconditionally; with one, stopSelf(int) stops only if that id is the latest start. So if
    * start 5 arrived while start 4 was being handled, stopSelf(4) leaves the service running.
    */
   public final void stopGateway(Integer startId) {
      JobSupport job = this.pollJob;
      if (job != null) {
         job.cancel(null);
      }

      this.pollJob = null;
      this.stopForeground(1);
      this.foregroundStarted = false;
      if (startId == null) {
         this.stopSelf();
      } else {
         this.stopSelf((int)startId);
      }

   }

   @Override
   public final void onCreate() {
      super.onCreate();
      GatewayManager app = GatewayManager.Companion.getInstance(this);
      ScheduledThreadPoolExecutor executor = app.executor;
      executor.execute(new ManagerTask(app, (byte)10));
      Object token = this.lock;
      token.getClass();
      executor.execute(new ServiceTokenTask(app, token, (byte)2));
      // Registered here and unregistered in onDestroy; the flag passed depends on the SDK level.
      IntentFilter filter = new IntentFilter("android.telecom.action.DEFAULT_DIALER_CHANGED");
      if (Build.VERSION.SDK_INT >= 33) {
         this.registerReceiver(this.receiver, filter, null, null, 2);
      } else {
         this.registerReceiver(this.receiver, filter, null, null, 0);
      }

      app.scheduleRefresh();
   }

   @Override
   public final void onDestroy() {
      GatewayManager app = GatewayManager.Companion.getInstance(this);
      Object token = this.lock;
      token.getClass();
      app.executor.execute(new ServiceTokenTask(app, token, (byte)0));
      this.unregisterReceiver(this.receiver);
      CoroutineScopeKt.i(this.scope, null);
      this.stopForeground(1);
      super.onDestroy();
   }

   /**
    * Runs on every start. When the gateway is disabled it stops and returns 2. On the first
    * enabled start it promotes to the foreground, queues token task 1 and launches the poll job.
    * Later enabled starts only queue token task 1 again.
    */
   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      GatewayManager app = GatewayManager.Companion.getInstance(this);
      MutableStateFlow state = app.gatewayStateAlias;
      ConnectionInfo current = (ConnectionInfo)state.getValue();
      if (!current.isEnabled()) {
         this.stopGateway(startId);
         return 2;
      } else {
         if (!this.foregroundStarted) {
            // If the promotion throws, the service logs the error and stops with this startId, the
            // same way as when the gateway is disabled.
            try {
               this.promoteToForeground((ConnectionInfo)state.getValue());
            } catch (Exception e) {
               Logger.error("could not promote gateway service", e);
               this.stopGateway(startId);
               return 2;
            }
         }

         Object token = this.lock;
         token.getClass();
         app.executor.execute(new ServiceTokenTask(app, token, (byte)1));
         // The null check keeps a single poll job, launched in scope with a GatewaySuspendLambda
         // that holds the manager, the NotificationManager and this service.
         if (this.pollJob == null) {
            NotificationManager manager = this.getSystemService(NotificationManager.class);
            GatewaySuspendLambda block = new GatewaySuspendLambda(app, manager, this, null, (byte)7);
            this.pollJob = ThemeStyles.E(this.scope, null, block, 3);
         }

         return 1;
      }
   }
}
