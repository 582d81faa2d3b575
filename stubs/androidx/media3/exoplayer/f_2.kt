// Stand-in for media3's DecoderReuseEvaluation (not served; R8 named it f_2), passed with format events.
package androidx.media3.exoplayer

class f_2
