// Stand-in for linphone-sdk 4.x (org.linphone.core): only the members this app calls.
package org.linphone.core;

/**
 * An outgoing call. With no network, the remote side "answers" by itself: OutgoingInit,
 * OutgoingProgress, OutgoingRinging, Connected, StreamsRunning are posted one after another.
 * A connected call that ends is reported to the SIP platform, which the server stand-in plays
 * (POST <abker.server>/sip/cdr with the number and the seconds talked), as the platform writes
 * the call's record.
 */
public class Call {
    public enum State {
        OutgoingInit,
        OutgoingProgress,
        OutgoingRinging,
        Connected,
        StreamsRunning,
        Pausing,
        Paused,
        Resuming,
        Error,
        End,
        Released
    }

    public enum Status {
        Success,
        Aborted,
        Missed,
        Declined,
        EarlyAborted,
        AcceptedElsewhere,
        DeclinedElsewhere
    }

    static final long RINGING_DELAY_MS = 500;
    static final long ANSWER_DELAY_MS = 2000;

    private final Core core;
    private final CallLog callLog = new CallLog();
    private final ErrorInfo errorInfo = new ErrorInfo(Reason.None);
    private final String number;
    private State state = State.OutgoingInit;
    private long connectedAt;

    Call(Core core, String number) {
        this.core = core;
        this.number = number;
    }

    /** Posts the outgoing states up to StreamsRunning. */
    void start() {
        moveTo(0, State.OutgoingInit, "Starting outgoing call");
        moveTo(0, State.OutgoingProgress, "Outgoing call in progress");
        moveTo(RINGING_DELAY_MS, State.OutgoingRinging, "Remote ringing");
        moveTo(ANSWER_DELAY_MS, State.Connected, "Connected");
        moveTo(ANSWER_DELAY_MS, State.StreamsRunning, "Streams running");
    }

    private void moveTo(long delayMs, State next, String message) {
        core.post(this, delayMs, () -> {
            state = next;
            if (next == State.Connected) {
                callLog.setStatus(Status.Success);
                connectedAt = android.os.SystemClock.elapsedRealtime();
            }
            core.notifyCallState(this, next, message);
        });
    }

    private boolean isEnded() {
        return state == State.End || state == State.Released || state == State.Error;
    }

    public State getState() {
        return state;
    }

    public CallLog getCallLog() {
        return callLog;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    /** Drops the pending states, then posts End and Released. */
    public void terminate() {
        if (isEnded()) {
            return;
        }
        core.cancelPosts(this);
        core.removeCall(this);
        if (connectedAt > 0) {
            report((android.os.SystemClock.elapsedRealtime() - connectedAt + 999) / 1000);
        }
        moveTo(0, State.End, "Call terminated");
        moveTo(0, State.Released, "Call released");
    }

    private void report(long seconds) {
        String server = System.getProperty("abker.server");
        if (server == null) {
            return;
        }
        new Thread(() -> {
            try {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server + "/sip/cdr").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.getOutputStream().write(("number=" + number + "&seconds=" + seconds).getBytes("UTF-8"));
                c.getResponseCode();
                c.disconnect();
            } catch (java.io.IOException e) {
                // The platform can't be reached: the call keeps no record, as with no network.
            }
        }).start();
    }

    public int pause() {
        if (state != State.StreamsRunning) {
            return -1;
        }
        core.onCallPaused(this);
        moveTo(0, State.Pausing, "Pausing call");
        moveTo(0, State.Paused, "Call paused");
        return 0;
    }

    public int resume() {
        if (state != State.Paused && state != State.Pausing) {
            return -1;
        }
        core.onCallResumed(this);
        moveTo(0, State.Resuming, "Resuming call");
        moveTo(0, State.StreamsRunning, "Streams running");
        return 0;
    }

    /** A tone can only be sent while the audio stream runs; there is no one to hear it. */
    public int sendDtmf(char dtmf) {
        return state == State.StreamsRunning ? 0 : -1;
    }

    public void setOutputAudioDevice(AudioDevice device) {
    }
}
