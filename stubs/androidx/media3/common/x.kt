// Stand-in for media3's MediaMetadata (not served): the metadata of a media item.
package androidx.media3.common

class x
