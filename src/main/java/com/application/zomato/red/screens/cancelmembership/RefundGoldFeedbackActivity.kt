package com.application.zomato.red.screens.cancelmembership

import androidx.appcompat.app.AppCompatActivity

/** The feedback page shown when a membership is cancelled for a refund. */
class RefundGoldFeedbackActivity : AppCompatActivity()
