package com.google.android.exoplayer2.source

/** Stand-in for ExoPlayer 2's MediaParserExtractorAdapter (not served): extracts through the platform's MediaParser. */
class MediaParserExtractorAdapter : v
