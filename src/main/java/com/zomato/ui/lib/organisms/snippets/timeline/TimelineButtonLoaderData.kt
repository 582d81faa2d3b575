package com.zomato.ui.lib.organisms.snippets.timeline

import android.view.View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView

/** A button and the loader shown in its place while its action runs. */
class TimelineButtonLoaderData(val button: ZButton, val loader: ZProgressView, val container: View?)
