// Stand-in for emoji2's EmojiCompat (not in the build): only the metadata loader's callback.
package androidx.emoji2.text

class EmojiCompat {
    abstract class MetadataRepoLoaderCallback {
        abstract fun onLoaded(metadataRepo: MetadataRepo)
        abstract fun onFailed(throwable: Throwable?)
    }
}
