// Stand-in for media3's MediaLoadData (not served): the media data a load event is about.
package androidx.media3.exoplayer.source

class n
