/*
 * Holds an optional File in a mutable, nullable property.
 */
package org.valdarix.common.ext

import java.io.File

internal class OutputFileTaker(var file: File? = null)
