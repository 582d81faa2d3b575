// Stand-in for media3's LoadEventInfo (not served): the load an event is about.
package androidx.media3.exoplayer.source

class j_2
