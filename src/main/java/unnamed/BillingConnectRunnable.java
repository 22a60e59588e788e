/*
 * Starts or tears down the billing service held by a shared ConnectionClient, as a Runnable whose
 * action byte picks which. A connect builds the service lazily from the client's params and
 * decides under the client's lock whether a start is needed. It then logs the attempt, records its
 * time and count, reports an analytics event and attaches a listener to the service. A disconnect
 * ends any existing service and clears the client's reference under the same lock.
 * IllegalStateException and SecurityException during a connect are reported to the client as a
 * store-problem result, and any other throwable is logged and posted to the client's handler.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class BillingConnectRunnable implements Runnable {
    /**
     * Zero makes run tear the connection down; every other value makes it connect.
     */
    public final byte action;
    /**
     * In this class, every write to the client's service, connecting flag, attempt time and
     * counter happens inside synchronized on this object, so those fields share one monitor.
     */
    public final ConnectionClient billingClient;

    public BillingConnectRunnable(ConnectionClient billingClient, byte action) {
        this.action = action;
        this.billingClient = billingClient;
    }

    /**
     * Works in three stages: a locked choice of which service to start, an unlocked log and
     * analytics step wrapped around a second short locked update of the attempt time and count,
     * and finally listener registration on the chosen service. When no service qualifies, the try
     * block ends quietly with nothing reported to the client.
     */
    private final void connect() {
        BillingService built;
        ConnectionClient connectionManager = this.billingClient;
        try {
            synchronized (connectionManager) {
                // Building inside the client lock keeps two concurrent connects from each creating
                // a service; once built, the service is reused by later connects until a
                // disconnect clears it.
                if (connectionManager.service == null) {
                    ConnectionParams params = connectionManager.params;
                    // Only the enabled flag from params is carried into the config that the
                    // builder receives.
                    ConnectionConfig config = new ConnectionConfig((byte) 5, params.enabled);
                    // The cast expects params.context to hold an Android Context; any other object
                    // throws ClassCastException, which lands in the Throwable catch rather than
                    // the store-problem catches.
                    Context context = (Context) params.context;
                    BillingClientBuilder builder = new BillingClientBuilder(context);
                    builder.config = config;
                    builder.listener = connectionManager;
                    connectionManager.service = builder.build();
                }
                // The connecting flag is cleared on every pass through this block, before the
                // readiness check and whether or not a start follows.
                connectionManager.connecting = false;
                built = connectionManager.service;
                // A connection is only started for a service that is not ready and not in state 1.
                if (built != null && !built.isReady()) {
                    byte state;
                    // The service's own lock is taken while the client lock is still held, so the
                    // order here is client first, then service; other code taking both should keep
                    // that order to avoid a deadlock.
                    synchronized (built.lock) {
                        state = built.state;
                    }
                    if (state == 1) {
                        built = null;
                    }
                } else {
                    built = null;
                }
            }
            // Example: a service that reports ready, or one that is not ready but sits in state 1,
            // leaves built null, so logging, counting, analytics and the listener are all skipped
            // and the client is told nothing.
            if (built != null) {
                LogSource logSource = LogSource.DEBUG;
                // The message is built from the chosen service only when invoke is called, which
                // happens only on the branch that actually writes a line.
                DebugMessage debugMessage = new DebugMessage(logSource, built, (byte) 1);
                // Each mapped source picks a level. Debug, info and warn lines are written, and
                // their message built, only when LogConfig.level is at or below that level. Error
                // lines always build the message. An unmapped source throws NoWhenBranchMatchedException,
                // which one of the catches below handles.
                switch (LogSourceSwitchMap.sourceIndex[logSource.ordinal()]) {
                    // Cases follow the index LogSourceSwitchMap gives each source's ordinal: 1, 5,
                    // 8 and 9 log at debug, 3, 10, 11 and 13 at warn, 4 and 7 at info, and 2, 6,
                    // 12 and 14 as errors with no throwable attached.
                    case 1: {
                        LogLevel level = LogLevel.DEBUG;
                        Logger logger = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            // The first logger argument is the bracketed prefix followed by the
                            // level's name, and the lazily built text is the second.
                            logger.debug("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                        }
                        break;
                    }
                    case 2:
                        LogHolder.logger.error((String) debugMessage.invoke(), (Throwable) null);
                        break;
                    case 3: {
                        LogLevel level = LogLevel.WARN;
                        Logger logger = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logger.warn("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                        }
                        break;
                    }
                    case 4: {
                        LogLevel level = LogLevel.INFO;
                        Logger logger = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logger.info("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                        }
                        break;
                    }
                    case 5: {
                        LogLevel level = LogLevel.DEBUG;
                        Logger logger = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logger.debug("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                        }
                        break;
                    }
                    case 6:
                        LogHolder.logger.error((String) debugMessage.invoke(), (Throwable) null);
                        break;
                    case 7: {
                        LogLevel level = LogLevel.INFO;
                        Logger logger = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logger.info("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                        }
                        break;
                    }
                    case 8: {
                        LogLevel level = LogLevel.DEBUG;
                        Logger logger = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logger.debug("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                        }
                        break;
                    }
                    case 9: {
                        LogLevel level = LogLevel.DEBUG;
                        Logger logger = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logger.debug("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                        }
                        break;
                    }
                    case 10: {
                        LogLevel level = LogLevel.WARN;
                        Logger logger = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logger.warn("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                        }
                        break;
                    }
                    case 11: {
                        LogLevel level = LogLevel.WARN;
                        Logger logger = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logger.warn("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                        }
                        break;
                    }
                    case 12:
                        LogHolder.logger.error((String) debugMessage.invoke(), (Throwable) null);
                        break;
                    case 13: {
                        LogLevel level = LogLevel.WARN;
                        Logger logger = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            logger.warn("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                        }
                        break;
                    }
                    case 14:
                        LogHolder.logger.error((String) debugMessage.invoke(), (Throwable) null);
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                // The client lock is taken again only for the bookkeeping; between the two locked
                // blocks another thread may run a connect or a disconnect on the same client.
                synchronized (connectionManager) {
                    // The provider's result is cast to Long; any other type throws
                    // ClassCastException into the Throwable catch after the debug line has already
                    // been written.
                    Object invoke = connectionManager.timeProvider.invoke();
                    connectionManager.lastConnectTime = (Long) invoke;
                    // Example: if the counter starts at 0, the first connection that reaches this
                    // point moves it to 1; passes where built stays null never count.
                    connectionManager.connectionCounter.incrementAndGet();
                }
                // The analytics event is optional: with no logger attached the step is skipped and
                // the connection still proceeds.
                AnalyticsLogger analyticsLogger = connectionManager.analyticsLogger;
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent(AnalyticsEvent.GOOGLE_BILLING_START_CONNECTION, EmptyParams.DEFAULT);
                }
                // Registration is the last step, after the attempt has been logged, timed, counted
                // and reported, so if it throws, the attempt is already recorded.
                built.addListener(new SharedHolder(connectionManager, built, (byte) 16));
                return;
            }
        } catch (IllegalStateException e) {
            LogSource logSource = LogSource.GOOGLE_ERROR;
            // The message wraps the exception and, like the debug message, is only built when
            // invoke is called.
            LogMessage logMessage = new LogMessage(logSource, e, (byte) 4);
            switch (LogSourceSwitchMap.sourceIndex[logSource.ordinal()]) {
                case 1: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger logger = LogHolder.logger;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        // Unlike the connect log, the prefix here is assembled by
                        // Strings.buildPrefix from the bracketed base text and the level.
                        logger.debug(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String) logMessage.invoke());
                    }
                    break;
                }
                case 2:
                    LogHolder.logger.error((String) logMessage.invoke(), (Throwable) null);
                    break;
                case 3: {
                    LogLevel level = LogLevel.WARN;
                    Logger logger = LogHolder.logger;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        logger.warn(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String) logMessage.invoke());
                    }
                    break;
                }
                case 4: {
                    LogLevel level = LogLevel.INFO;
                    Logger logger = LogHolder.logger;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        logger.info(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String) logMessage.invoke());
                    }
                    break;
                }
                case 5: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger logger = LogHolder.logger;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        logger.debug(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String) logMessage.invoke());
                    }
                    break;
                }
                case 6:
                    LogHolder.logger.error((String) logMessage.invoke(), (Throwable) null);
                    break;
                case 7: {
                    LogLevel level = LogLevel.INFO;
                    Logger logger = LogHolder.logger;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        logger.info(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String) logMessage.invoke());
                    }
                    break;
                }
                case 8: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger logger = LogHolder.logger;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        logger.debug(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String) logMessage.invoke());
                    }
                    break;
                }
                case 9: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger logger = LogHolder.logger;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        logger.debug(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String) logMessage.invoke());
                    }
                    break;
                }
                case 10: {
                    LogLevel level = LogLevel.WARN;
                    Logger logger = LogHolder.logger;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        logger.warn(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String) logMessage.invoke());
                    }
                    break;
                }
                case 11: {
                    LogLevel level = LogLevel.WARN;
                    Logger logger = LogHolder.logger;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        logger.warn(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String) logMessage.invoke());
                    }
                    break;
                }
                case 12:
                    LogHolder.logger.error((String) logMessage.invoke(), (Throwable) null);
                    break;
                case 13: {
                    LogLevel level = LogLevel.WARN;
                    Logger logger = LogHolder.logger;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        logger.warn(Strings.buildPrefix(level, new StringBuilder("[Purchases] - ")), (String) logMessage.invoke());
                    }
                    break;
                }
                case 14:
                    LogHolder.logger.error((String) logMessage.invoke(), (Throwable) null);
                    break;
                // If Failures.unreachable returns, the method returns too, so on this path no
                // result reaches the client.
                default:
                    Failures.unreachable();
                    return;
            }
            // The client receives a StoreProblemError carrying the exception's message; any
            // service already built stays referenced by the client.
            connectionManager.dispatchResult(new BillingResult(ResponseCode.StoreProblemError, e.getMessage()));
        } catch (SecurityException e) {
            LogHolder.logger.error("There was a SecurityException when connecting to BillingClient. This has been reported to occur on some devices in unknown circumstances. See issuetracker: https://issuetracker.google.com/issues/457463701", e);
            connectionManager.dispatchResult(new BillingResult(ResponseCode.StoreProblemError, e.getMessage()));
        } catch (Throwable e) {
            LogHolder.logger.error("Unexpected error while starting the billing connection", e);
            connectionManager.handler.post(new ErrorPostRunnable(e, (byte) 0));
        }
    }

    @Override
    public final void run() {
        // Zero disconnects inline on the calling thread; every other value delegates to connect.
        switch (this.action) {
            case 0: {
                ConnectionClient connectionManager = this.billingClient;
                // The whole teardown runs under the client lock, the same monitor that connect's
                // setup block uses, so a connect cannot pick up a service that is partway through
                // being ended.
                synchronized (connectionManager) {
                    BillingService billingService = connectionManager.service;
                    // With no service there is nothing to log or end, but the reference is still
                    // set to null below.
                    if (billingService != null) {
                        LogSource logSource = LogSource.DEBUG;
                        DebugMessage debugMessage = new DebugMessage(logSource, billingService, (byte) 0);
                        switch (LogSourceSwitchMap.sourceIndex[logSource.ordinal()]) {
                            case 1: {
                                LogLevel level = LogLevel.DEBUG;
                                Logger logger = LogHolder.logger;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logger.debug("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                                }
                                break;
                            }
                            case 2:
                                LogHolder.logger.error((String) debugMessage.invoke(), (Throwable) null);
                                break;
                            case 3: {
                                LogLevel level = LogLevel.WARN;
                                Logger logger = LogHolder.logger;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logger.warn("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                                }
                                break;
                            }
                            case 4: {
                                LogLevel level = LogLevel.INFO;
                                Logger logger = LogHolder.logger;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logger.info("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                                }
                                break;
                            }
                            case 5: {
                                LogLevel level = LogLevel.DEBUG;
                                Logger logger = LogHolder.logger;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logger.debug("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                                }
                                break;
                            }
                            case 6:
                                LogHolder.logger.error((String) debugMessage.invoke(), (Throwable) null);
                                break;
                            case 7: {
                                LogLevel level = LogLevel.INFO;
                                Logger logger = LogHolder.logger;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logger.info("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                                }
                                break;
                            }
                            case 8: {
                                LogLevel level = LogLevel.DEBUG;
                                Logger logger = LogHolder.logger;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logger.debug("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                                }
                                break;
                            }
                            case 9: {
                                LogLevel level = LogLevel.DEBUG;
                                Logger logger = LogHolder.logger;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logger.debug("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                                }
                                break;
                            }
                            case 10: {
                                LogLevel level = LogLevel.WARN;
                                Logger logger = LogHolder.logger;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logger.warn("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                                }
                                break;
                            }
                            case 11: {
                                LogLevel level = LogLevel.WARN;
                                Logger logger = LogHolder.logger;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logger.warn("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                                }
                                break;
                            }
                            case 12:
                                LogHolder.logger.error((String) debugMessage.invoke(), (Throwable) null);
                                break;
                            case 13: {
                                LogLevel level = LogLevel.WARN;
                                Logger logger = LogHolder.logger;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    logger.warn("[Purchases] - " + level.name(), (String) debugMessage.invoke());
                                }
                                break;
                            }
                            case 14:
                                LogHolder.logger.error((String) debugMessage.invoke(), (Throwable) null);
                                break;
                            // An unmapped source throws here, before endConnection and the null
                            // assignment, and nothing in run catches it.
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // endConnection runs while the client lock is still held.
                        billingService.endConnection();
                    }
                    // Clearing the reference makes the next connect build a fresh service through
                    // the builder.
                    connectionManager.service = null;
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            default:
                connect();
                return;
        }
    }
}
