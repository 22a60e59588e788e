/*
 * Packs three two-argument callbacks into one Function2, picked by mode, with each reading its
 * captured values from the four Object fields. Mode 0 takes a map of receipt IDs to values and a
 * map of errors, logs any errors, and then either reports an InvalidReceiptError through one
 * callback or passes the parsed, hashed receipt items to another. Mode 1 takes customer data and a
 * success flag, logs them, updates an UnlockScope's stores while holding that scope's lock, and
 * then forwards both arguments to a chained PurchaseLambda. Any other mode hands the customer data
 * to a Repository and then runs a no-argument callback. Paths that end normally return
 * Unit.INSTANCE, except the mode 0 log-switch default, which returns null if
 * Failures.unreachable() returns.
 */
package unnamed;

import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PurchaseLambda implements Function2 {
   /**
    * Picks the branch in invoke: 0 for receipt handling, 1 for the scope update, and any other
    * value for the repository path.
    */
   public final byte mode;
   /**
    * In mode 0 this is the error callback, in mode 1 the UnlockScope, and in other modes the
    * Repository.
    */
   public final Object primary;
   /**
    * In mode 0 this is the receipt list to walk, in mode 1 the old key whose store entries are
    * removed, and in other modes the no-argument callback that runs last.
    */
   public final Object data;
   /**
    * In mode 0 this is the UserData passed to ReceiptParser, in mode 1 the user ID that the
    * session is stored under, and in other modes the PurchaseHelper placed in the Action.
    */
   public final Object extra;
   /**
    * In mode 0 this is the success callback that gets the item list, in mode 1 the PurchaseLambda
    * called after the lock is released, and in other modes the ID passed to repository.update.
    */
   public final Object secondary;

   /**
    * Builds a mode 0 receipt callback that keeps the first Function1 as the error callback and the
    * second as the success callback.
    */
   public PurchaseLambda(Owner owner, Function1 function11, List list, UserData userData, Function1 function12) {
      this.mode = 0;
      this.primary = function11;
      this.data = list;
      this.extra = userData;
      this.secondary = function12;
   }

   /**
    * This constructor takes its arguments as primary, secondary, data, extra, which is not the
    * field order, so callers must pass the values in that order for the chosen mode.
    */
   public PurchaseLambda(Object primary, Object secondary, Object data, Object extra, byte mode) {
      this.mode = mode;
      this.primary = primary;
      this.secondary = secondary;
      this.data = data;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.mode) {
         case 0: {
            Function1 onError = (Function1)this.primary;
            Iterable receipts = (List)this.data;
            UserData userData = (UserData)this.extra;
            Function1 onSuccess = (Function1)this.secondary;
            Map receiptMap = (Map)first;
            Map errorMap = (Map)second;
            // The getClass() calls work as null checks: a null map throws NullPointerException
            // here, before any logging or callback runs.
            receiptMap.getClass();
            errorMap.getClass();
            // Errors are logged but do not stop processing, so receipts that did resolve are still
            // handled below.
            if (!errorMap.isEmpty()) {
               // Only the error map's keys are logged, one per line, and its values are left out.
               String joined = CollectionUtils.joinToString(errorMap.keySet(), "\n", null, null, null, 62);
               LogSource source = LogSource.AMAZON_ERROR;
               // Wraps the joined text so the final string is produced only when a branch below
               // calls invoke(); a gated branch skips it when the configured level filters the
               // message out.
               LazyMessage message = new LazyMessage(source, joined, (byte)1);
               Logger logger;
               String tag;
               String text;
               // sourceIndex maps each LogSource ordinal to a case number, and the case sets the
               // level: DEBUG for 1, 5, 8 and 9, ERROR for 2, 6, 12 and 14, WARN for 3, 10, 11 and
               // 13, and INFO for 4 and 7.
               switch (LogSourceSwitchMap.sourceIndex[source.ordinal()]) {
                  case 1: {
                     LogLevel level = LogLevel.DEBUG;
                     logger = LogHolder.logger;
                     // Logs only when the configured level is at or below DEBUG, that is when
                     // compareTo returns zero or less.
                     if (LogConfig.level.compareTo(level) <= 0) {
                        tag = Strings.buildPrefix(level, new StringBuilder("[Purchases] - "));
                        text = (String)message.invoke();
                        logger.debug(tag, text);
                     }
                     break;
                  }
                  case 2:
                     // The error cases log with no level check and no prefix tag, and pass a null
                     // throwable.
                     LogHolder.logger.error((String)message.invoke(), null);
                     break;
                  case 3: {
                     LogLevel level = LogLevel.WARN;
                     Logger target = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        target.warn(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                     }
                     break;
                  }
                  case 4: {
                     LogLevel level = LogLevel.INFO;
                     Logger target = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        target.info(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                     }
                     break;
                  }
                  case 5: {
                     LogLevel level = LogLevel.DEBUG;
                     logger = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        tag = Strings.buildPrefix(level, new StringBuilder("[Purchases] - "));
                        text = (String)message.invoke();
                        logger.debug(tag, text);
                     }
                     break;
                  }
                  case 6:
                     LogHolder.logger.error((String)message.invoke(), null);
                     break;
                  case 7: {
                     LogLevel level = LogLevel.INFO;
                     Logger target = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        target.info(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                     }
                     break;
                  }
                  case 8: {
                     LogLevel level = LogLevel.DEBUG;
                     logger = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        tag = Strings.buildPrefix(level, new StringBuilder("[Purchases] - "));
                        text = (String)message.invoke();
                        logger.debug(tag, text);
                     }
                     break;
                  }
                  case 9: {
                     LogLevel level = LogLevel.DEBUG;
                     logger = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        tag = Strings.buildPrefix(level, new StringBuilder("[Purchases] - "));
                        text = (String)message.invoke();
                        logger.debug(tag, text);
                     }
                     break;
                  }
                  case 10: {
                     LogLevel level = LogLevel.WARN;
                     Logger target = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        target.warn(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                     }
                     break;
                  }
                  case 11: {
                     LogLevel level = LogLevel.WARN;
                     Logger target = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        target.warn(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                     }
                     break;
                  }
                  case 12:
                     LogHolder.logger.error((String)message.invoke(), null);
                     break;
                  case 13: {
                     LogLevel level = LogLevel.WARN;
                     Logger target = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        target.warn(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                     }
                     break;
                  }
                  case 14:
                     LogHolder.logger.error((String)message.invoke(), null);
                     break;
                  // A source ordinal with no mapped case ends here, and invoke returns null
                  // instead of Unit.
                  default:
                     Failures.unreachable();
                     return null;
               }
            }

            // An empty receipt map counts as a total failure: onError fires, onSuccess is never
            // called, and the receipt list is not walked.
            if (receiptMap.isEmpty()) {
               onError.invoke(new BillingResult(ResponseCode.InvalidReceiptError, "Error fetching purchase history. All receipts are invalid."));
               return Unit.INSTANCE;
            }

            // Collects one item for each receipt whose ID is found in receiptMap, kept in the
            // order of the receipts list.
            ArrayList list = new ArrayList<>();
            for (Receipt receipt : (Iterable<Receipt>)receipts) {
               // The lookup uses the receipt ID, and a receipt missing from the map gives null and
               // goes to the logging branch.
               String value = (String)receiptMap.get(receipt.getReceiptId());
               ReceiptItem item;
               if (value == null) {
                  LogSource source = LogSource.AMAZON_ERROR;
                  // Uses the same source-to-level routing as the error log above, with
                  // ReceiptError supplying the message text.
                  ReceiptError error = new ReceiptError(source, (byte)3);
                  Logger logger;
                  String tag;
                  String text;
                  switch (LogSourceSwitchMap.sourceIndex[source.ordinal()]) {
                     case 1: {
                        LogLevel level = LogLevel.DEBUG;
                        logger = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                           tag = Strings.buildPrefix(level, new StringBuilder("[Purchases] - "));
                           text = (String)error.invoke();
                           logger.debug(tag, text);
                        }
                        break;
                     }
                     case 2:
                        LogHolder.logger.error((String)error.invoke(), null);
                        break;
                     case 3: {
                        LogLevel level = LogLevel.WARN;
                        Logger target = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                           target.warn(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String)error.invoke());
                        }
                        break;
                     }
                     case 4: {
                        LogLevel level = LogLevel.INFO;
                        Logger target = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                           target.info(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String)error.invoke());
                        }
                        break;
                     }
                     case 5: {
                        LogLevel level = LogLevel.DEBUG;
                        logger = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                           tag = Strings.buildPrefix(level, new StringBuilder("[Purchases] - "));
                           text = (String)error.invoke();
                           logger.debug(tag, text);
                        }
                        break;
                     }
                     case 6:
                        LogHolder.logger.error((String)error.invoke(), null);
                        break;
                     case 7: {
                        LogLevel level = LogLevel.INFO;
                        Logger target = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                           target.info(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String)error.invoke());
                        }
                        break;
                     }
                     case 8: {
                        LogLevel level = LogLevel.DEBUG;
                        logger = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                           tag = Strings.buildPrefix(level, new StringBuilder("[Purchases] - "));
                           text = (String)error.invoke();
                           logger.debug(tag, text);
                        }
                        break;
                     }
                     case 9: {
                        LogLevel level = LogLevel.DEBUG;
                        logger = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                           tag = Strings.buildPrefix(level, new StringBuilder("[Purchases] - "));
                           text = (String)error.invoke();
                           logger.debug(tag, text);
                        }
                        break;
                     }
                     case 10: {
                        LogLevel level = LogLevel.WARN;
                        Logger target = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                           target.warn(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String)error.invoke());
                        }
                        break;
                     }
                     case 11: {
                        LogLevel level = LogLevel.WARN;
                        Logger target = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                           target.warn(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String)error.invoke());
                        }
                        break;
                     }
                     case 12:
                        LogHolder.logger.error((String)error.invoke(), null);
                        break;
                     case 13: {
                        LogLevel level = LogLevel.WARN;
                        Logger target = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                           target.warn(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String)error.invoke());
                        }
                        break;
                     }
                     case 14:
                        LogHolder.logger.error((String)error.invoke(), null);
                        break;
                     default:
                        Failures.unreachable();
                        return null;
                  }

                  // A null item marks the receipt as skipped, and the check below leaves it out of
                  // the list.
                  item = null;
               } else {
                  // Parses the receipt with its looked-up value, a null third argument,
                  // UNSPECIFIED_STATE and the captured UserData.
                  PurchaseRecord record = ReceiptParser.parse(receipt, value, null, ReceiptState.UNSPECIFIED_STATE, userData);
                  String receiptId = receipt.getReceiptId();
                  // Null-checks the ID before it is hashed.
                  receiptId.getClass();
                  // The item carries the hashed receipt ID, not the raw one.
                  String hashedId = Hashing.hash(receiptId);
                  item = new ReceiptItem(hashedId, record);
               }

               if (item != null) {
                  list.add(item);
               }
            }

            // Gets a list built from the collected items; if every receipt was missing from the
            // map, the list is empty but onSuccess still runs.
            onSuccess.invoke(CollectionUtils.toList(list));
            return Unit.INSTANCE;
         }
         case 1: {
            // Mode 1 takes the scope, the chained callback, the old key and the user ID from the
            // fields, and the customer data and success flag from the arguments.
            UnlockScope scope = (UnlockScope)this.primary;
            PurchaseLambda next = (PurchaseLambda)this.secondary;
            String key = (String)this.data;
            String userId = (String)this.extra;
            CustomerData session = (CustomerData)first;
            Boolean success = (Boolean)second;
            // Unboxing throws NullPointerException here if the flag is null.
            boolean successValue = success;
            session.getClass();
            // Holding the scope's monitor stops the chain of store updates below from interleaving
            // with other code that locks the same scope.
            synchronized (scope) {
               LogSource source = LogSource.USER;
               // Built from the user ID and the success flag, with LogMessage producing the text.
               LogMessage message = new LogMessage(source, userId, successValue);
               Logger logger;
               String tag;
               String text;
               switch (LogSourceSwitchMap.sourceIndex[source.ordinal()]) {
                  case 1: {
                     LogLevel level = LogLevel.DEBUG;
                     logger = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        // Unlike mode 0, the tag here is built directly as the prefix plus the
                        // level name, not through Strings.buildPrefix.
                        tag = "[Purchases] - " + level.name();
                        text = (String)message.invoke();
                        logger.debug(tag, text);
                     }
                     break;
                  }
                  case 2:
                     LogHolder.logger.error((String)message.invoke(), null);
                     break;
                  case 3: {
                     LogLevel level = LogLevel.WARN;
                     Logger target = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        target.warn("[Purchases] - " + level.name(), (String)message.invoke());
                     }
                     break;
                  }
                  case 4: {
                     LogLevel level = LogLevel.INFO;
                     Logger target = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        target.info("[Purchases] - " + level.name(), (String)message.invoke());
                     }
                     break;
                  }
                  case 5: {
                     LogLevel level = LogLevel.DEBUG;
                     logger = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        tag = "[Purchases] - " + level.name();
                        text = (String)message.invoke();
                        logger.debug(tag, text);
                     }
                     break;
                  }
                  case 6:
                     LogHolder.logger.error((String)message.invoke(), null);
                     break;
                  case 7: {
                     LogLevel level = LogLevel.INFO;
                     Logger target = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        target.info("[Purchases] - " + level.name(), (String)message.invoke());
                     }
                     break;
                  }
                  case 8: {
                     LogLevel level = LogLevel.DEBUG;
                     logger = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        tag = "[Purchases] - " + level.name();
                        text = (String)message.invoke();
                        logger.debug(tag, text);
                     }
                     break;
                  }
                  case 9: {
                     LogLevel level = LogLevel.DEBUG;
                     logger = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        tag = "[Purchases] - " + level.name();
                        text = (String)message.invoke();
                        logger.debug(tag, text);
                     }
                     break;
                  }
                  case 10: {
                     LogLevel level = LogLevel.WARN;
                     Logger target = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        target.warn("[Purchases] - " + level.name(), (String)message.invoke());
                     }
                     break;
                  }
                  case 11: {
                     LogLevel level = LogLevel.WARN;
                     Logger target = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        target.warn("[Purchases] - " + level.name(), (String)message.invoke());
                     }
                     break;
                  }
                  case 12:
                     LogHolder.logger.error((String)message.invoke(), null);
                     break;
                  case 13: {
                     LogLevel level = LogLevel.WARN;
                     Logger target = LogHolder.logger;
                     if (LogConfig.level.compareTo(level) <= 0) {
                        target.warn("[Purchases] - " + level.name(), (String)message.invoke());
                     }
                     break;
                  }
                  case 14:
                     LogHolder.logger.error((String)message.invoke(), null);
                     break;
                  default:
                     // An unmapped source throws here, inside the lock, so none of the store
                     // updates below run.
                     throw new kotlin.NoWhenBranchMatchedException();
               }

               // Clears the primary and secondary store entries under the old key and resets each
               // store for the user ID before any new state is written.
               scope.primaryStore.remove(key);
               scope.resetPrimary(userId);
               scope.secondaryStore.remove(key);
               scope.resetSecondary(userId);
               // The new session goes into the primary store only after both stores have been
               // cleared and reset.
               scope.primaryStore.put(session, userId);
               scope.migrate(key, userId);
               scope.sessionStore.save(session, userId);
               scope.finish(key, userId);
               // Change notification comes last, after the session has been stored, migrated,
               // saved and finished.
               scope.notifier.notifyChanged();
               Unit unit = Unit.INSTANCE;
            }

            // Runs after the synchronized block, so the chained callback does not hold the scope's
            // monitor; it gets the same session and the original Boolean.
            next.invoke(session, success);
            return Unit.INSTANCE;
         }
         default: {
            // Other modes take the repository, ID, callback and PurchaseHelper from the fields.
            Repository repository = (Repository)this.primary;
            String id = (String)this.secondary;
            Function0 callback = (Function0)this.data;
            PurchaseHelper purchaseHelper = (PurchaseHelper)this.extra;
            CustomerData session = (CustomerData)first;
            // Unboxes the flag, so a null Boolean throws NullPointerException here.
            boolean success = (Boolean)second;
            session.getClass();
            // The action is applied before repository.update, and the callback runs only after
            // both calls return.
            repository.apply(new Action((byte)2, purchaseHelper, session, success));
            repository.update(session, id);
            callback.invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
