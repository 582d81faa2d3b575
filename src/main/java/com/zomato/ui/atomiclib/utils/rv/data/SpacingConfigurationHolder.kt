package com.zomato.ui.atomiclib.utils.rv.data

/** A list item that gives its own spacing. */
interface SpacingConfigurationHolder {
    var spacingConfiguration: SpacingConfiguration?
}
