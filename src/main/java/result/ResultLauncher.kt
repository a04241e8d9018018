package result

import androidx.activity.result.ActivityResultLauncher

/** The launcher registerForActivityResult hands back, launched with the contract's input. */
typealias ResultLauncher = ActivityResultLauncher<Any?>
