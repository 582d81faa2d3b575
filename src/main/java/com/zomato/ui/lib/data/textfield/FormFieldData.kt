package com.zomato.ui.lib.data.textfield

/** A form field to show. */
class FormFieldData
