// Stand-in for the bottomsheet-imagepicker library (not served).
package com.kroegerama.imgpicker

/**
 * There is no Tile value here, unlike the library's ButtonType.
 */
enum class ButtonType { None, Button }
