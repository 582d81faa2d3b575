package androidx.media3.common

/**
 * Stands in for media3's TrackSelectionParameters (media3 is not served): the overrides, the disabled track types
 * and the ignored text selection flags that a player selects its tracks by.
 */
class TrackSelectionParameters private constructor(
    val overrides: Map<TrackGroup, TrackSelectionOverride>,
    val disabledTrackTypes: Set<Int>,
    val ignoredTextSelectionFlags: Int
) {
    fun buildUpon() = Builder(this)

    class Builder(from: TrackSelectionParameters) {
        private val overrides = LinkedHashMap(from.overrides)
        private val disabledTrackTypes = LinkedHashSet(from.disabledTrackTypes)
        private var ignoredTextSelectionFlags = from.ignoredTextSelectionFlags

        fun clearOverridesOfType(type: Int) = apply { overrides.values.removeAll { it.type == type } }

        fun setOverrideForType(override: TrackSelectionOverride) = apply {
            clearOverridesOfType(override.type)
            overrides[override.mediaTrackGroup] = override
        }

        fun setTrackTypeDisabled(type: Int, disabled: Boolean) = apply {
            if (disabled) disabledTrackTypes.add(type) else disabledTrackTypes.remove(type)
        }

        fun setIgnoredTextSelectionFlags(flags: Int) = apply { ignoredTextSelectionFlags = flags }

        fun build() = TrackSelectionParameters(overrides, disabledTrackTypes, ignoredTextSelectionFlags)
    }

    companion object {
        @JvmField
        val DEFAULT = TrackSelectionParameters(emptyMap(), emptySet(), 0)
    }
}
