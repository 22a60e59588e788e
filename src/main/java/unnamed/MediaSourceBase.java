/*
 * Base for a media source shared by several callers. prepareSource registers a caller and starts
 * preparation once, on the first caller's Looper. refreshSourceInfo passes each new Timeline to
 * every registered caller, and releaseSource resets everything when the last caller leaves.
 * sourceCallbacks holds all registered callers and enabledSources the enabled subset: enableSource
 * calls onEnabled when that set stops being empty, and disableSource calls onDisabled when it
 * empties. releasePeriod handles HlsMediaPeriod instances, freeing their sample queues, DRM
 * sessions and playlist loading state.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSourceBase
{
    public final ArrayList sourceCallbacks;
    public final HashSet enabledSources;
    public final EventDispatcher eventDispatcher;
    public final EventDispatcher drmEventDispatcher;
    public Looper looper;
    public Timeline timeline;
    public PlayerInfo playerInfo;

    public MediaSourceBase() {
        this.sourceCallbacks = new ArrayList(1);
        this.enabledSources = new HashSet(1);
        this.eventDispatcher = new EventDispatcher(new CopyOnWriteArrayList(), 0, null);
        this.drmEventDispatcher = new EventDispatcher(new CopyOnWriteArrayList(), 0, null);
    }

    public final EventDispatcher createEventDispatcher(final MediaSourceId mediaSourceId) {
        // Built from the base dispatcher's listener list, with the given id in place of the null
        // id the base dispatcher holds.
        return new EventDispatcher(this.eventDispatcher.listeners, 0, mediaSourceId);
    }

    public final void disableSource(final SourceCallback sourceCallback) {
        final HashSet enabledSources = this.enabledSources;
        // Read before the removal so onDisabled fires only on the change from some enabled callers
        // to none; removing an absent caller from an empty set does nothing.
        final boolean empty = enabledSources.isEmpty();
        enabledSources.remove(sourceCallback);
        if (!empty && enabledSources.isEmpty()) {
            this.onDisabled();
        }
    }

    public void onDisabled() {
    }

    public final void enableSource(final SourceCallback sourceCallback) {
        // Throws NullPointerException until prepareSource has set looper.
        this.looper.getClass();
        final HashSet enabledSources = this.enabledSources;
        // onEnabled fires only when a caller joins an empty set; adding a caller that is already
        // enabled changes nothing.
        final boolean empty = enabledSources.isEmpty();
        enabledSources.add(sourceCallback);
        if (empty) {
            this.onEnabled();
        }
    }

    public void onEnabled() {
    }

    public Timeline getTrackGroups() {
        return null;
    }

    public boolean isSingleWindow() {
        return true;
    }

    public void maybeThrowSourceInfoRefreshError() {
    }

    public final void prepareSource(final SourceCallback sourceCallback, final MediaSourceListener mediaSourceListener, final PlayerInfo playerInfo) {
        final Looper myLooper = Looper.myLooper();
        final Looper looper = this.looper;
        // Every caller must be on the same Looper as the first one; a source without a looper yet
        // accepts any.
        Assertions.checkArgument(looper == null || looper == myLooper);
        this.playerInfo = playerInfo;
        final Timeline timeline = this.timeline;
        this.sourceCallbacks.add(sourceCallback);
        // The first caller starts preparation and is enabled without onEnabled being called. Later
        // callers are enabled and given the timeline at once if one exists. Otherwise they wait
        // for refreshSourceInfo.
        if (this.looper == null) {
            this.looper = myLooper;
            this.enabledSources.add(sourceCallback);
            this.prepareSourceInternal(mediaSourceListener);
        }
        else if (timeline != null) {
            this.enableSource(sourceCallback);
            sourceCallback.onSourceInfoRefreshed(this, timeline);
        }
    }

    public abstract MediaPeriod createPeriod(MediaSourceId id, Allocator allocator, long startPositionUs);

    public abstract MediaItem getMediaItem();

    public final void refreshSourceInfo(final Timeline timeline) {
        // Stored first, so callers that prepare later receive it straight away in prepareSource.
        this.timeline = timeline;
        final ArrayList sourceCallbacks = this.sourceCallbacks;
        // The count is taken once, so a caller registered during a callback is not notified in
        // this pass.
        final int size = sourceCallbacks.size();
        int i = 0;
        while (i < size) {
            final Object sourceCallback = sourceCallbacks.get(i);
            i++;
            ((SourceCallback) sourceCallback).onSourceInfoRefreshed(this, timeline);
        }
    }

    public void releasePeriod(final MediaPeriod mediaPeriod) {
        // Any other period type throws ClassCastException here.
        final HlsMediaPeriod hlsMediaPeriod = (HlsMediaPeriod)mediaPeriod;
        hlsMediaPeriod.playlistTracker.listeners.remove(hlsMediaPeriod);
        for (final HlsChunkSource hlsChunkSource : hlsMediaPeriod.sampleStreamWrappers) {
            // Sample queues are reset only for prepared wrappers; the playlist, loader and handler
            // cleanup below runs for every wrapper.
            if (hlsChunkSource.prepared) {
                final SampleQueue[] sampleQueues = hlsChunkSource.sampleQueues;
                for (int count = sampleQueues.length, j = 0; j < count; ++j) {
                    final TrackOutput trackOutput = sampleQueues[j];
                    trackOutput.reset();
                    final DrmSession drmSession = trackOutput.drmSession;
                    // After its release the session and its reference are cleared, so a later pass
                    // over this queue skips it.
                    if (drmSession != null) {
                        drmSession.release(trackOutput.drmEventDispatcher);
                        trackOutput.drmSession = null;
                        trackOutput.drmSessionReference = null;
                    }
                }
            }
            final HlsPlaylistTracker playlistTracker = hlsChunkSource.playlistTracker;
            final int selectedIndex = playlistTracker.trackSelection.getSelectedIndex();
            final PlaylistBundle bundle = playlistTracker.bundle;
            // The selected track's URL picks the playlist state whose loading flag is cleared; a
            // missing state is skipped.
            final Uri uri = playlistTracker.urls[selectedIndex];
            final PlaylistState state = (PlaylistState)bundle.states.get(uri);
            if (state != null) {
                state.isLoading = false;
            }
            playlistTracker.primaryPlaylistSnapshot = null;
            hlsChunkSource.loader.unregister(hlsChunkSource);
            // A null token removes every pending callback and message on this handler.
            hlsChunkSource.handler.removeCallbacksAndMessages(null);
            hlsChunkSource.released = true;
            hlsChunkSource.pendingResetQueues.clear();
        }
        hlsMediaPeriod.compositeSequenceableLoader = null;
    }

    public abstract void releaseSourceInternal(MediaItem mediaItem);

    public final void releaseSource(final SourceCallback sourceCallback) {
        this.sourceCallbacks.remove(sourceCallback);
        // Releasing the last caller returns the source to its unprepared state, clearing
        // enabledSources without calling onDisabled, so prepareSource can start again; any other
        // caller is only disabled.
        if (this.sourceCallbacks.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.playerInfo = null;
            this.enabledSources.clear();
            this.releaseSourceInternal(this.getMediaItem());
            this.onReleased();
            return;
        }
        this.disableSource(sourceCallback);
    }

    public void onReleased() {
    }

    public final void removeDrmEventListener(final DrmListener drmListener) {
        final EventDispatcher drmEventDispatcher = this.drmEventDispatcher;
        // CopyOnWriteArrayList iterates over a snapshot, so removing during the loop is allowed;
        // every handler whose listener is the same object is removed.
        for (final DrmEventHandler drmEventHandler : (CopyOnWriteArrayList<DrmEventHandler>) drmEventDispatcher.listeners) {
            if (drmEventHandler.listener == drmListener) {
                drmEventDispatcher.listeners.remove(drmEventHandler);
            }
        }
    }

    public final void removeEventListener(final MediaEventListener mediaEventListener) {
        final EventDispatcher eventDispatcher = this.eventDispatcher;
        for (final MediaSourceEventHandler mediaSourceEventHandler : (CopyOnWriteArrayList<MediaSourceEventHandler>) eventDispatcher.listeners) {
            if (mediaSourceEventHandler.listener == mediaEventListener) {
                eventDispatcher.listeners.remove(mediaSourceEventHandler);
            }
        }
    }

    public abstract void prepareSourceInternal(final MediaSourceListener mediaSourceListener);
}
