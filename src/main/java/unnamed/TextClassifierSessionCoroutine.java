/*
 * One lambda class serves three coroutines, chosen by kind. Kind 0 records and emits a hover enter
 * on an InteractionNode, kind 1 emits the matching hover exit, and any other kind opens a text
 * classification session for a TextClassifierState. invoke builds a fresh copy with the same
 * target and kind through create, then runs its invokeSuspend at once with Unit.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

public final class TextClassifierSessionCoroutine extends SuspendLambda implements Function2 {
   public final byte kind;
   public final Object target;

   public TextClassifierSessionCoroutine(Object target, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch (this.kind) {
         case 0:
            TextClassifierSessionCoroutine enterCoroutine = (TextClassifierSessionCoroutine)this.create((Continuation)completion, (CoroutineScope)scope);
            Unit enterUnit = Unit.INSTANCE;
            // Kinds 0 and 1 return Unit from invoke whatever invokeSuspend returned; only the
            // default kind passes on its result, which is the classifier.
            enterCoroutine.invokeSuspend(enterUnit);
            return enterUnit;
         case 1:
            TextClassifierSessionCoroutine exitCoroutine = (TextClassifierSessionCoroutine)this.create((Continuation)completion, (CoroutineScope)scope);
            Unit exitUnit = Unit.INSTANCE;
            exitCoroutine.invokeSuspend(exitUnit);
            return exitUnit;
         default:
            return ((TextClassifierSessionCoroutine)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      switch (this.kind) {
         case 0:
            return new TextClassifierSessionCoroutine(this.target, completion, (byte)0);
         case 1:
            return new TextClassifierSessionCoroutine(this.target, completion, (byte)1);
         default:
            return new TextClassifierSessionCoroutine(this.target, completion, (byte)2);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0:
            ResultChecks.throwOnFailure(result);
            InteractionNode enterNode = (InteractionNode)this.target;
            // Only one enter is active at a time, so a second enter while one is recorded does
            // nothing.
            if (enterNode.hoverInteraction == null) {
               HoverEnter enter = new HoverEnter();
               InteractionSource enterSource = enterNode.interactionSource;
               if (enterSource != null) {
                  ThemeStyles.launch(enterNode.getCoroutineScope(), null, new EmitInteraction(enterSource, enter, null, (byte)0), 3);
               }

               // The enter is recorded even when there is no interaction source, so the later exit
               // still pairs with it.
               enterNode.hoverInteraction = enter;
            }

            return Unit.INSTANCE;
         case 1:
            ResultChecks.throwOnFailure(result);
            InteractionNode exitNode = (InteractionNode)this.target;
            if (exitNode.hoverInteraction != null) {
               // The exit is built from the recorded enter, and clearing the field afterwards
               // turns a repeated exit into a no-op.
               HoverExit exit = new HoverExit(exitNode.hoverInteraction);
               InteractionSource exitSource = exitNode.interactionSource;
               if (exitSource != null) {
                  ThemeStyles.launch(exitNode.getCoroutineScope(), null, new EmitInteraction(exitSource, exit, null, (byte)1), 3);
               }

               exitNode.hoverInteraction = null;
            }

            return Unit.INSTANCE;
         default:
            ResultChecks.throwOnFailure(result);
            TextClassifierState state = (TextClassifierState)this.target;
            Context context = state.context;
            WidgetType widgetType = state.widgetType;
            TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
            String widget;
            // Widget type ordinal 0 is sent as edittext and 1 as textview; any other ordinal
            // reaches noWhenBranchMatched and returns null without opening a session.
            switch (widgetType.ordinal()) {
               case 0:
                  widget = "edittext";
                  break;
               case 1:
                  widget = "textview";
                  break;
               default:
                  SharedConfig.noWhenBranchMatched();
                  return null;
            }

            // The session context is built from the app's package name and that widget string; the
            // new classifier is stored on the state and also returned.
            TextClassifier classifier = manager.createTextClassificationSession(
               (new TextClassificationContext.Builder(context.getPackageName(), widget)).build()
            );
            state.classifier = classifier;
            return classifier;
      }
   }
}
