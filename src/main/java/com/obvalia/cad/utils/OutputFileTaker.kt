package com.obvalia.cad.utils

import java.io.File

/**
 * Mutable file holder; null until a file is assigned.
 */
internal class OutputFileTaker(
    var file: File? = null
)
