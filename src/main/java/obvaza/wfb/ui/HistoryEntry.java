package obvaza.wfb.ui;

class HistoryEntry 
{
   public int scrollOffset;
   public boolean autoSelect = true;
   public int[] selectedKey;
   public int categoryIndex = -1;
   public Object content;
   public String title;
   public Flags flags = new Flags();

   static class Flags
   {
      public boolean expanded = false;
   }

   /**
    * Compares entries by category index and content.
    *
    * @param obj Reference object with which to compare.
    * @return true if this object is the same as the obj argument; false otherwise.
    */
   public final boolean equals(Object obj)
   {
      if ((obj == null) || (!(obj instanceof HistoryEntry)))
         return false;

      HistoryEntry entry = (HistoryEntry)obj;
      // Only categoryIndex and content are compared; the rest is ignored. content must be
      // non-null on the receiver.
      return ((categoryIndex == entry.categoryIndex) && (content.equals(entry.content)));
   }
}
