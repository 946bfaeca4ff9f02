/*
 * Singleton that runs guide-dialog work for an Activity through the executor from g.a(). Both
 * entry points do nothing for a null listener. The delayed variant throttles calls using
 * lastShowTime and sends 1002 to the listener when rejected. access$23100 checks the activity's
 * state and returns the first failing reason code.
 */
package com.vivo.push.d;

import android.app.Activity;
import android.os.SystemClock;

import com.vivo.push.IPushActionListener;
import com.vivo.push.m;
import com.vivo.push.restructure.a_2;
import com.vivo.push.util.t;

public final class b {
   /**
    * Elapsed-realtime of the last accepted delayed call; stays 0 until the first one.
    */
   private long lastShowTime = 0L;

   private b() {
   }

   /**
    * The byte parameter is unused; this constructor lets Holder create the instance.
    */
   b(byte unused) {
      this();
   }

   /**
    * Holder's class initialisation creates INSTANCE once, on first use.
    */
   public static b a() {
      return b.Holder.INSTANCE;
   }

   public final void a(Activity activity, IPushActionListener listener) {
      if(listener != null) {
         com.vivo.push.util.g.a().execute(new c(this, activity, listener));
      }
   }

   public final void a(Activity activity, IPushActionListener listener, long delay) {
      if(listener != null) {
         m.a();
         if(!m.a(this.lastShowTime)) {
            t.c("NotifyGuideDialogManage", "tryShowGuideDialog: isCallingTooQuick, return");
            listener.onStateChanged(1002);
         } else {
            // Recorded before the task runs; rejected calls leave it unchanged.
            this.lastShowTime = SystemClock.elapsedRealtime();
            com.vivo.push.util.g.a().execute(new e(this, activity, listener, delay));
         }
      }
   }

   // Returns 0 when the guide dialog may be shown, otherwise the reason code
   static int access$23100(Activity activity) {
      // Visibility 0 is View.VISIBLE; the checks short-circuit, so a null activity returns 8105
      // without being dereferenced.
      boolean activityVisible = activity != null && !activity.isFinishing() && activity.getWindow() != null
            && activity.getWindow().getDecorView() != null
            && activity.getWindow().getDecorView().getVisibility() == 0;
      if(!activityVisible) {
         return 8105;
      }
      // Checks run in order, so the first failing one decides the code.
      if(!a_2.a().g().a(16384)) {
         return 8106;
      }
      if(a_2.a().f().b(activity)) {
         return 8107;
      }
      return 0;
   }

   private static final class Holder {
      private static final b INSTANCE = new b((byte) 0);
   }
}
