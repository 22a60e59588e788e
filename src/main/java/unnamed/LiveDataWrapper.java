package unnamed;

/**
 * A LiveData shared with Dart, with the kind of value it holds.
 */
public final class LiveDataWrapper {
    public final ObservableValue liveData;
    public final LiveDataKind dataType;

    public LiveDataWrapper(ObservableValue liveData, LiveDataKind dataType) {
        this.liveData = liveData;
        this.dataType = dataType;
    }
}
