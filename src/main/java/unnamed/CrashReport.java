package unnamed;

import com.google.auto.value.AutoValue;

import java.nio.charset.Charset;

/**
 * An in memory representation of a crash report.
 */
@AutoValue
public abstract class CrashReport {
    /**
     * The charset used to encode and decode portions of this class.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Returns a copy of this report whose session holds the given events.
     * @param crashes The events to set on the session.
     * @return A new crash report with the updated session.
     */
    public CrashReport addCrashes(UnmodifiableListWrapper<Session.Event> crashes) {
        // Every instance is assumed to be a CrashReportImpl. Any other subclass fails this cast.
        CrashReportImpl report = (CrashReportImpl) this;
        // Events live on the session, so a report without one rejects the call rather than
        // creating a session.
        if (report.session == null) {
            throw new IllegalStateException("Reports without sessions cannot have events added to them.");
        }
        // Reports are immutable: changes go through a builder copied from this report, and a new
        // instance is returned.
        CrashReport.CrashReportBuilder crashReportBuilder = this.toBuilder();
        Session session = report.session;
        // The session builder starts from the existing session, so only the events are replaced.
        SessionImpl.Builder sessionBuilder = new SessionImpl.Builder((SessionImpl) session, null);
        sessionBuilder.events = crashes;
        Session updatedSession = sessionBuilder.build();
        CrashReportImpl.Builder reportBuilder = (CrashReportImpl.Builder) crashReportBuilder;
        reportBuilder.session = updatedSession;
        return reportBuilder.build();
    }

    /**
     * Returns a builder preset with every value of this report.
     */
    public abstract CrashReportBuilder toBuilder();

    /**
     * Creates a builder for a crash report.
     * @return A new crash report builder.
     */
    public static CrashReport.CrashReportBuilder builder() {
        // The builder's concrete type is CrashReportImpl.Builder, which the copy methods cast to.
        return new CrashReportImpl.Builder();
    }

    /**
     * The information about the session in which the crash occurred.
     */
    @AutoValue
    public abstract static class Session {

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Session build();

            public abstract Session.Builder setCrashed(boolean crashed);
        }

        @AutoValue
        public abstract static class SessionDevice {
        }

        @AutoValue
        public abstract static class SessionOs {
        }

        @AutoValue
        public abstract static class SessionApp {
            @AutoValue
            public abstract static class SessionAppInfo {
            }
        }

        /**
         * Information about an event that preceded or caused the crash.
         */
        @AutoValue
        public abstract static class Event {

            @AutoValue.Builder
            public abstract static class Builder {
                public abstract Event build();

                public abstract Event.Builder setApp(Event.EventApp eventApp);

                public abstract Event.Builder setDevice(Event.EventDevice eventDevice);

                public abstract Event.Builder setTimestamp(long timestamp);

                public abstract Event.Builder setType(String type);

            }

            @AutoValue
            public abstract static class EventDevice {

                @AutoValue.Builder
                public abstract static class Builder {

                    public abstract Event.EventDevice build();

                }
            }

            @AutoValue
            public abstract static class EventApp {
                @AutoValue
                public abstract static class EventAppInfo {

                    @AutoValue
                    public abstract static class EventAppUser {
                    }

                    @AutoValue
                    public abstract static class EventAppExecution {
                    }

                    @AutoValue
                    public abstract static class EventAppSignal {
                    }

                    @AutoValue
                    public abstract static class EventAppProcess {
                        @AutoValue
                        public abstract static class EventAppProcessInfo {

                            @AutoValue.Builder
                            public abstract static class Builder {
                                public abstract Event.EventApp.EventAppInfo.EventAppProcess.EventAppProcessInfo build();

                            }
                        }
                    }
                }
            }

            @AutoValue
            public abstract static class EventMetadata {
            }
        }

        /**
         * Information about a user.
         */
        @AutoValue
        public abstract static class SessionUser {

            /**
             * Builder for a {@link SessionUser} object.
             */
            @AutoValue.Builder
            public abstract static class Builder {

                /**
                 * Create a {@link SessionUser} populated with the values set on this builder.
                 *
                 * @return A {@link SessionUser} populated with values set on this builder.
                 */
                public abstract Session.SessionUser build();
            }
        }
    }

    @AutoValue
    public abstract static class Signal {

        @AutoValue
        public abstract static class SignalInfo {

        }
    }

    @AutoValue
    public abstract static class Metadata {

    }

    /**
     * The information about the app.
     */
    @AutoValue
    public abstract static class AppInfo {

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract CrashReport.AppInfo build();

        }
    }

    /**
     * A Builder used to construct {@link CrashReport} objects.
     */
    @AutoValue.Builder
    public abstract static class CrashReportBuilder {

        public abstract CrashReport build();
    }

    /**
     * Returns a copy whose session has the given start time and crashed flag, plus the operating
     * system when it is not null.
     */
    public CrashReport withSession(long date, boolean crashed, String operatingSystem) {
        CrashReport.CrashReportBuilder crashReportBuilder = this.toBuilder();
        Session session = ((CrashReportImpl) this).session;
        // A report without a session comes back as an unchanged copy, and the other arguments are
        // ignored.
        if (session != null) {
            SessionImpl.Builder sessionBuilder = new SessionImpl.Builder((SessionImpl) session, null);
            sessionBuilder.startedAt = date;
            sessionBuilder.crashed = crashed;

            // A null operating system keeps the session's existing context.
            if (operatingSystem != null) {
                sessionBuilder.sessionContext = new SessionContext(operatingSystem, null);
                sessionBuilder.build();
            }

            Session updatedSession = sessionBuilder.build();
            ((CrashReportImpl.Builder) crashReportBuilder).session = updatedSession;
        }

        return crashReportBuilder.build();
    }
}
