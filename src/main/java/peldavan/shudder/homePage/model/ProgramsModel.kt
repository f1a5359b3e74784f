/*
 * Keeps an in-memory list of ProgramInfo entries; callers add entries, look them up by video id
 * and flag them by program id, and removedOldValues keeps only the flagged ones.
 */
package peldavan.shudder.homePage.model

class ProgramsModel {
    val programsList : ArrayList<ProgramInfo>  = ArrayList()

    fun insertProgram(programInfo: ProgramInfo) {
        programsList.add(programInfo)
    }

    fun isProgramPresent(videoId: String) : Boolean {
        for (subProgramList in programsList) {
            if(subProgramList.videoId == videoId) {
                return true
            }
        }

        return false
    }

    fun removedOldValues() {
        val iter = programsList.iterator()
        while (iter.hasNext()) {
            if (!iter.next().isDeletedByUser) {
                iter.remove()
            }
        }
    }

    /**
     * Stops at the first matching program id, so later entries with the same id stay unflagged and
     * are pruned by removedOldValues.
     */
    fun setDeletedByUser(programId: Long) {
        for (subProgramList in programsList) {
            if(subProgramList.programId == programId) {
                subProgramList.isDeletedByUser = true
                break
            }
        }
    }
}
