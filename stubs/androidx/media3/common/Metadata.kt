// Stand-in for media3's Metadata (not served): metadata read from a stream, handed to listeners.
package androidx.media3.common

class Metadata
