/*
 * Packs many small deferred actions into one Task type. compute switches on kind and casts the two
 * stored operands, second and first, to the types that branch needs, so every creator must pair a
 * kind with operands of matching types or compute fails with ClassCastException. The branches
 * cover a wide range: reporting command results, tracking drag deltas, stepping DTMF tones,
 * starting a SIP account's registration and refresh schedule, searching a composer's slot table
 * for an object, walking focus nodes and building gateway status text. Most branches return
 * Unit.INSTANCE; a few return a string, rectangle, packed pair or match result.
 */
package unnamed;

import android.graphics.Rect;
import android.telecom.Call;
import android.view.KeyEvent;

import io.github.pelrebex.voicesipagent.app.AdbControlReceiver;
import io.github.pelrebex.voicesipagent.app.GatewayDialerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeferredTask implements Function0 {

   /**
    * Selects the compute branch. Values 0 through 28 have their own cases, and any other value
    * takes the default regex match.
    */
   public final byte kind;
   /**
    * Operand whose type depends on kind; the three-argument constructor takes it before first.
    */
   public final Object second;
   public final Object first;

   @Override
   public final Object invoke() {
      switch(kind) {
         case 0: {
            ParsedConfig config = (ParsedConfig) second;
            GatewayManager manager = (GatewayManager) first;
            int defaultValue = AdbControlReceiver.DEFAULT_VALUE;
            // Puts the number of imported entries ahead of the manager's own description, e.g.
            // three entries give "imported 3 settings; " followed by that text.
            return "imported " + config.entries.size() + " settings; " + manager.describeSettings();
         }
         case 1: {
            Function0 task = (Function0) second;
            PendingReply sink = (PendingReply) first;
            int defaultValue = AdbControlReceiver.DEFAULT_VALUE;
            Unit unit = Unit.INSTANCE;
            String state;
            // Runs the wrapped task and reports through sink with code 1 on success and code 2 on
            // failure. Every Exception becomes a report, so this branch returns Unit rather than
            // throwing one.
            try {
               // lets the checked CommandException be caught below
               if (false) {
                  throw (CommandException) null;
               }
               state = (String) task.invoke();
            } catch (CommandException e) {
               sink.reply(2, "error: " + e.getMessage());
               return unit;
            } catch (Exception e) {
               sink.reply(2, "error: could not read command state; check logs before retrying");
               return unit;
            }
            sink.reply(1, "ok: " + state);
            return unit;
         }
         case 2:
            return AndroidComposeView.onKeyEvent((AndroidComposeView)this.second, (KeyEvent)this.first);
         case 3: {
            // Measures movement of the two float sources against the values seen last time. A null
            // source or null last value contributes a delta of zero, so the first call only
            // records the starting values.
            DragState state = (DragState) second;
            DragScope scope = (DragScope) first;
            FloatSource xSource = state.xSource;
            FloatSource ySource = state.ySource;
            Float lastX = state.lastX;
            Float lastY = state.lastY;

            float dx = 0.0F;
            float dy = 0.0F;
            if(xSource != null && lastX != null) {
               // Example: lastX 10 and a current x of 14 give dx 4, which triggers the update
               // below.
               float currentX = ((Number)xSource.value.compute()).floatValue();
               dx = currentX - lastX.floatValue();
            }

            if(ySource != null && lastY != null) {
               float currentY = ((Number)ySource.value.compute()).floatValue();
               dy = currentY - lastY.floatValue();
            }

            if(dx != 0.0F || dy != 0.0F) {
               // destIndex is resolved before the start and end slots are refreshed, and reused
               // for the destination lookup after invalidation.
               int destIndex = scope.virtualIdOf(state.nodeId);
               SlotLayout startLayout = (SlotLayout)scope.slots().lookup(scope.startId);
               if(startLayout != null) {
                  // An IllegalStateException while computing the start bounds is ignored, so the
                  // end slot and the destination are still updated.
                  try {
                     Measure startInfo = scope.startInfo;
                     if(startInfo != null) {
                        Rect startSlot = scope.boundsOf(startLayout);
                        startInfo.info.setBoundsInScreen(startSlot);
                     }
                  } catch (IllegalStateException e) {
                     ;
                  }
               }

               SlotLayout endLayout = (SlotLayout)scope.slots().lookup(scope.endId);
               if(endLayout != null) {
                  try {
                     Measure endInfo = scope.endInfo;
                     if(endInfo != null) {
                        Rect endSlot = scope.boundsOf(endLayout);
                        endInfo.info.setBoundsInScreen(endSlot);
                     }
                  } catch (IllegalStateException e) {
                     ;
                  }
               }

               scope.view.invalidate();
               SlotLayout destLayout = (SlotLayout)scope.slots().lookup(destIndex);
               if(destLayout != null) {
                  Measured destNode = destLayout.node;
                  if(destNode != null) {
                     ObservableNode destOwner = destNode.owner;
                     if(destOwner != null) {
                        // Sources are queued under destIndex only when the destination has an
                        // attached owner to notify; otherwise the movement is not queued, though
                        // lastX and lastY still advance below.
                        if(xSource != null) {
                           scope.xPending.put(destIndex, xSource);
                        }

                        if(ySource != null) {
                           scope.yPending.put(destIndex, ySource);
                        }

                        scope.notifyChanged(destOwner);
                     }
                  }
               }
            }

            // Last values are stored whether or not anything moved, so the next call measures only
            // new movement.
            if(xSource != null) {
               state.lastX = (Float)xSource.value.compute();
            }

            if(ySource != null) {
               state.lastY = (Float)ySource.value.compute();
            }

            return Unit.INSTANCE;
         }
         case 4:
            ((PatternHolder)second).value = ((Function0) first).invoke();
            return Unit.INSTANCE;
         case 5:
            ((Dispatcher)second).dispatch(first);
            return Unit.INSTANCE;
         case 6:
            ((Holder3)second).callback = (Function0)this.first;
            return Unit.INSTANCE;
         case 7: {
            MeasurePolicyHolder holder = (MeasurePolicyHolder)second;
            MeasureScope scope = (MeasureScope)this.first;
            // The alignment receives the measured size and the layout direction, and its result
            // becomes the holder's offset.
            holder.offset = holder.alignment.align(scope.measured.size(), scope.getLayoutDirection(), scope);
            return Unit.INSTANCE;
         }
         case 8: {
            TextFieldValue value = (TextFieldValue)second;
            MutableState state = (MutableState) first;
            // Writes the new value only when its selection or composition differs from the stored
            // one; a value that matches in both is not written.
            if(!TextRange.isSameRange(value.b, ((TextFieldValue)state.getValue()).b)
                    || !Objects2.areEqual(value.c, ((TextFieldValue)state.getValue()).c)) {
               state.setValue(value);
            }
            return Unit.INSTANCE;
         }
         case 9: {
            Function0 boundsTask = (Function0)this.second;
            DragNode node = (DragNode)this.first;
            Object result = null;
            // Bounds from boundsTask take priority. The node's own size decides only when
            // boundsTask is null or returns null.
            if(boundsTask != null) {
               BoundsRect bounds = (BoundsRect)boundsTask.invoke();
               if(bounds != null) {
                  return bounds;
               }
            }
            // A detached node yields null; an attached one yields a rectangle at offset 0 sized to
            // the node.
            if(!node.getNode().attached) {
               node = null;
            }
            if(node != null) {
               result = RectMath.rectOf(0L, SizeMath.toSize(node.size));
            }
            return result;
         }
         case 10: {
            Holder2 holder = (Holder2)this.second;
            Item item = (Item)this.first;
            holder.items.add(item);
            return Unit.INSTANCE;
         }
         case 11: {
            GatewayCall gatewayCall = (GatewayCall) second;
            Call call = (Call) this.first;
            // Returns early if the call has ended or another call has replaced it, so a stale tone
            // step never touches the current call.
            if(gatewayCall.isTerminated() || gatewayCall.telecomCall != call) {
               return Unit.INSTANCE;
            }

            // The current tone is stopped before the next playNextDtmf step is queued 60 ms later,
            // which leaves a pause between tones. gatewayCall is passed as the token argument of
            // postDelayed.
            call.stopDtmfTone();
            SipAgentTask playNext = new SipAgentTask(0, gatewayCall, GatewayCall.class, "playNextDtmf", "playNextDtmf()V", 0, (byte) 10);
            DelayedAction action = new DelayedAction(playNext, (byte) 3);
            gatewayCall.handler.postDelayed(action, gatewayCall, 60L);
            return Unit.INSTANCE;
         }
         case 12: {
            GatewayCall gatewayCall = (GatewayCall) second;
            SystemCompat state = (SystemCompat) this.first;
            // Proceeds only while state is still the executor's current one and the stop policy
            // allows stopping; a superseded state does nothing.
            if(!gatewayCall.executor.isCurrent(state) || !gatewayCall.stopPolicy.canStop(gatewayCall)) {
               return Unit.INSTANCE;
            }

            SafeExecutor executor = gatewayCall.executor;
            // pending is read and cleared before it runs, so the same task cannot be taken again
            // from executor.pending during or after the run.
            executor.state = null;
            SafeBlock pending = executor.pending;
            executor.pending = null;
            if(pending != null) {
               executor.runSafely(pending);
            }

            // A fresh kind-16 SystemCompat becomes the executor's current state before it is
            // dispatched, so later isCurrent checks against the older state fail.
            SystemCompat audioState = new SystemCompat((byte) 16);
            executor.state = audioState;
            gatewayCall.dispatchAudioEvent(audioState);
            return Unit.INSTANCE;
         }
         case 13: {
            Scope scope = (Scope) second;
            Object target = this.first;
            // Matching is by identity, either directly or through a TaggedItem's target. The first
            // hit is turned into a trace of group positions followed by the composer's own group
            // trace.
            Composer composer = scope.composer;
            SlotTable table = composer.table;
            SlotReader reader = table.openReader();
            SlotPosition position = null;
            // find the first group, or else the first slot, that holds the target
            try {
               search:
               for (int group = 0; group < table.groupsSize; ) {
                  if (reader.hasObject(group)) {
                     Object candidate = reader.groupObject(group);
                     if (candidate == target
                             || (candidate instanceof TaggedItem ? ((TaggedItem) candidate).target : null) == target) {
                        position = new SlotPosition(group, null);
                        break;
                     }
                  }
                  int[] groups = reader.groups;
                  int slotStart = GroupTableUtils.slotStart(groups, group);
                  int next = group + 1;
                  // Each group uses five ints, and index 4 holds a group's slot start. The count
                  // is therefore the next group's start minus this one, or slotsSize for the last
                  // group; e.g. starts 7 and 10 give three slots.
                  int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - slotStart;
                  for (int slot = 0; slot < slotCount; slot++) {
                     Object candidate = reader.slotAt(group, slot);
                     if (candidate == target
                             || (candidate instanceof TaggedItem ? ((TaggedItem) candidate).target : null) == target) {
                        position = new SlotPosition(group, slot);
                        break search;
                     }
                  }
                  group = next;
               }
            } finally {
               // Both readers are closed in finally blocks, so a failing lookup or trace does not
               // leave a reader open on the table.
               reader.close();
            }

            List trace;
            if (position != null) {
               int groupIndex = position.group;
               Integer slotIndex = position.slot;
               SlotReader traceReader = table.openReader();
               ArrayList path;
               try {
                  path = SlotUtils.trace(traceReader, groupIndex, slotIndex);
               } finally {
                  traceReader.close();
               }
               trace = Collections2.concat(path, composer.groupTrace());
            } else {
               // With no match the trace is empty, but the composer's marker is still returned.
               trace = EmptyList.INSTANCE;
            }

            return new GroupedResult(trace, composer.marker);
         }
         case 14: {
            // The task's sample is measured, and the measurement is packed into one long before
            // wrapping.
            long packed = CommonUtils.toPacked(((ConditionImpl) second).measure((SampleSource) ((Function0) first).invoke()));
            return new PackedIntPair(packed);
         }
         case 15: {
            ChannelHolder2 holder = (ChannelHolder2)this.second;
            ChannelItem item = (ChannelItem)this.first;
            holder.listeners.add(item);
            return Unit.INSTANCE;
         }
         case 16:
            ((PatternHolder)this.second).value = ((Reader)this.first).readValue();
            return Unit.INSTANCE;
         case 17:
            ((PatternHolder)this.second).value = AttributionHelper.resolve((Source)this.first, Defaults.PRESET);
            return Unit.INSTANCE;
         case 18: {
            GatewayDialerActivity activity = (GatewayDialerActivity) second;
            State settings = (State) this.first;
            int defaultCode = GatewayDialerActivity.defaultCode;
            // Submits a toggle asking for the opposite of the current enabled setting, e.g.
            // enabled settings submit enable = false.
            boolean enable = !((GatewaySettings) settings.getValue()).enabled;
            activity.submit(new ToggleTask(activity, enable, (byte) 2));
            return Unit.INSTANCE;
         }
         case 19:
            ((NodeTracker)this.second).track((NodeState)this.first);
            return Unit.INSTANCE;
         case 20: {
            ObservableNode node = (ObservableNode) second;
            PatternHolder holder = (PatternHolder) this.first;
            NodeChain chain = node.chain;
            // Only nodes whose kinds include bit 8 matter, and the whole chain is skipped when its
            // root's aggregate lacks that bit.
            if((chain.root.aggregateKinds & 8) != 0) {
               for(NodeState entry = chain.head; entry != null; entry = entry.next) {
                  if((entry.kinds & 8) != 0) {
                     NodeState current = entry;
                     ReferenceArray stack = null;
                     // Walks each matching entry and its delegates depth first with an explicit
                     // stack; the loop ends when popNext yields null.
                     while (current != null) {
                        if(current instanceof FocusNode) {
                           FocusNode focusNode = (FocusNode)current;
                           // A clearing FocusNode starts a new FocusState in holder, and a merging
                           // one marks the holder's current state; the node is then applied to
                           // that state.
                           if(focusNode.clearsDescendants()) {
                              FocusState state = new FocusState();
                              holder.value = state;
                              state.isClearing = true;
                           }

                           if(focusNode.mergesDescendants()) {
                              ((FocusState)holder.value).isMerging = true;
                           }

                           focusNode.applyTo((FocusEvent)holder.value);
                        } else if((current.kinds & 8) != 0 && current instanceof DelegatingNode) {
                           int matches = 0;
                           NodeState child = ((DelegatingNode)current).delegate;

                           while (child != null) {
                              if((child.kinds & 8) != 0) {
                                 ++matches;
                                 if(matches == 1) {
                                    current = child;
                                 } else {
                                    if(stack == null) {
                                       stack = new ReferenceArray(new NodeState[16]);
                                    }

                                    if(current != null) {
                                       stack.add(current);
                                       current = null;
                                    }

                                    stack.add(child);
                                 }
                              }

                              child = child.nextDelegate;
                           }

                           // a single match is visited next without touching the stack
                           if(matches == 1) {
                              continue;
                           }
                        }

                        current = NodeKt.popNext(stack);
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }

         case 21:
            ((Function1)this.second).invoke((ResultItem)this.first);
            return Unit.INSTANCE;
         case 22: {
            State status = (State) second;
            State settings = (State) this.first;
            // Picks one status line by priority: pending off, pending on, dialer change, awaiting
            // dialer, then the enabled cases, then the dialer-hold cases. E.g. enabled and ready
            // but busy shows the status's own statusText.
            return ((GatewayStatus) status.getValue()).pendingOff
                    ? "Turning off after the current call"
                    : (((GatewayStatus) status.getValue()).pendingOn
                       ? "Turning on after current calls end"
                       : (((GatewayStatus) status.getValue()).changingDialer
                          ? "Changing the default dialer"
                          : (((GatewayStatus) status.getValue()).awaitingDialer
                             ? (((GatewayStatus) status.getValue()).becomingDefault
                                ? "Waiting to become the default dialer"
                                : "Waiting to restore your previous dialer")
                             : (((GatewaySettings) settings.getValue()).enabled
                                ? (((GatewayStatus) status.getValue()).ready && !((GatewayStatus) status.getValue()).busy
                                   ? "Ready to bridge calls to the PBX"
                                   : ((GatewayStatus) status.getValue()).statusText)
                                : (((GatewayStatus) status.getValue()).dialerHeld && ((GatewaySettings) settings.getValue()).remainsDefault
                                   ? "Gateway off; this app remains the default phone app"
                                   : (((GatewayStatus) status.getValue()).dialerHeld
                                      ? "Gateway off; dialer restoration needs attention"
                                      : "Gateway off; calls stay with your dialer"))))));
         }
         case 23: {
            GatewayManager gatewayManager = (GatewayManager)this.first;
            SipAccountState state = (SipAccountState)this.second;
            // Converts the account state to gateway settings and hands them to the manager inside
            // an ActionLambda of kind 14; nothing is applied here.
            GatewaySettings config = state.toConfig();
            ActionLambda action = new ActionLambda(config, (byte) 14);
            gatewayManager.postTask(action);
            return Unit.INSTANCE;
         }
         case 24: {
            Function1 callback = (Function1) this.second;
            callback.invoke(first);
            return Unit.INSTANCE;
         }
         case 25: {
            TelecomHelper helper = (TelecomHelper) second;
            Callback callback = (Callback) this.first;
            Counter counter = (Counter) helper.counter;
            // The callback runs only when the helper's counter reads zero; otherwise the branch
            // does nothing.
            if (counter.get() == 0) {
               callback.invoke();
            }
            return Unit.INSTANCE;
         }
         case 26: {
            SipCall sipCall = (SipCall) this.second;
            sipCall.hangupCall((CallState) this.first);
            return Unit.INSTANCE;
         }
         case 27: {
            CallOwner account = (CallOwner) this.second;
            Set supportedTypes = (Set) this.first;
            Unit result = Unit.INSTANCE;
            // Setup is skipped once the account is stopping or its worker has failed.
            // supportedTypes is stored before registration, so it stays set even if setup fails.
            if(!account.stopping && !account.workerFailed.get()) {
               account.supportedTypes = supportedTypes;

               try {
                  account.registerAccount();
                  CallMonitorTask monitor = new CallMonitorTask(account, (byte) 2);
                  PjsuaThreadManager manager = PjsuaRuntime.worker;
                  WorkerLoop runtime = manager.runtime;
                  // A missing runtime throws here, and the catch below turns that into a failed
                  // registration state like any other setup error.
                  if(runtime == null) {
                     throw new IllegalStateException("pjsua2 stopped");
                  }

                  // The call monitor first runs 5000 ms after registration, then 5000 ms after
                  // each run finishes; the future is kept in refreshFuture.
                  ScheduledFuture future = ((ScheduledThreadPoolExecutor)runtime.executor).scheduleWithFixedDelay(new DispatchRunnable(manager, runtime, monitor, (byte) 11), 5000L, 5000L, TimeUnit.MILLISECONDS);
                  account.refreshFuture = future;
                  account.logger.info("pjsua2 endpoint started: " + account.accountConfig);
               } catch (Exception exception) {
                  // Any Exception from registration or scheduling is logged and published as an
                  // unregistered state whose text begins with "setup failed: ".
                  account.logger.error("account setup failed", exception);
                  account.updateState(new RegistrationState(false, Formatting.concat("setup failed: ", exception.getMessage())));
               }

            }

            return result;
         }
         case 28: {
            ObjectHashSet set = (ObjectHashSet)this.second;
            ObjectVisitor visitor = (ObjectVisitor)this.first;
            Object[] table = set.slots;
            long[] metadata = set.control;
            // Control words are scanned from index 0 to length minus 2, so the final word is never
            // read; e.g. three words give groups 0 and 1.
            int last = metadata.length - 2;
            if(last >= 0) {
               int group = 0;
               while (true) {
                  long word = metadata[group];
                  // skip groups whose eight control bytes are all free
                  if((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                     // For groups before last, group minus last is negative and count is 8. For
                     // last it is 0, ~0 >>> 31 is 1 and count is 7, after which the scan stops.
                     int count = 8 - (~(group - last) >>> 31);

                     for(int index = 0; index < count; ++index) {
                        // a control byte below 0x80 marks an occupied slot
                        if((0xffL & word) < 128L) {
                           // The slot index is the group times 8 plus the byte index, e.g. group 2
                           // byte 5 is slot 21.
                           visitor.visit(table[(group << 3) + index]);
                        }

                        // Shifting moves the next control byte into the low eight bits tested
                        // above.
                        word >>= 8;
                     }

                     if(count != 8) {
                        break;
                     }
                  }

                  if(group == last) {
                     break;
                  }
                  group++;
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            PatternHolder holder = (PatternHolder)this.second;
            String input = (String)this.first;
            // The holder's value must already be a compiled Pattern; the search starts at index 0
            // of input.
            Matcher matcher = ((Pattern)holder.value).matcher(input);
            return CommonUtils.findMatch(matcher, 0, input);
         }
      }
   }

   public final Object compute() {
      return invoke();
   }

   /**
    * The argument order is second, then first, then kind. E.g. ExceptionForwarder passes scope as
    * second and owner as first with kind 13.
    */
   public DeferredTask(Object second, Object first, byte kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   /**
    * Fixes kind 23 and takes the manager first and the account state second, the reverse of the
    * general constructor.
    */
   public DeferredTask(GatewayManager first, SipAccountState second) {
      this.kind = 23;
      this.first = first;
      this.second = second;
   }
}
