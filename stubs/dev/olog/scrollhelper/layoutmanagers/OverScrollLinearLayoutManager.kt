// Stand-in for the scroll-helper library (not served): the vertical layout manager its lists use.
package dev.olog.scrollhelper.layoutmanagers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OverScrollLinearLayoutManager(recyclerView: RecyclerView) : LinearLayoutManager(recyclerView.context)
