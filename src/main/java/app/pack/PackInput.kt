package app.pack

/**
 * A scanned pack code, as the pack-code filters of PipelineStage (kinds 21 and 22) read it.
 */
data class PackInput(val packCode: String)
