// Stand-in for the Ares SDK (not served): an answer of an Ares call, named by its model.
package com.teldetro.ares.data.model

class AresModelWrapper(val name: String, val model: Any?)
