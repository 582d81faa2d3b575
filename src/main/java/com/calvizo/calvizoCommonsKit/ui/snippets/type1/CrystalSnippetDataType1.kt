package com.calvizo.calvizoCommonsKit.ui.snippets.type1

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** The data of crystal snippet type 1; its clicks are tracked unless it turns tracking off. */
class CrystalSnippetDataType1 : BaseTrackingData()
