package com.calvizo.calvizoCommonsKit.ui.snippets.typeUploadFile

import java.io.Serializable

/** The print kit's upload-file snippet. */
class UploadFileData : Serializable
