package obvaza.wfb.ui;

class HistoryEntry 
{
   public int position;
   public boolean valid = true;
   public int[] offsets;
   public int id = -1;
   public Object key;
   public String title;
   public Object state = new Object()
   {
      public boolean visited = false;
   };

   /**
    * Compares entries by id and key.
    *
    * @param obj Reference object with which to compare.
    * @return true if this object is the same as the obj argument; false otherwise.
    */
   public final boolean equals(Object obj)
   {
      if ((obj == null) || (!(obj instanceof HistoryEntry)))
         return false;

      HistoryEntry entry = (HistoryEntry)obj;
      // Only id and key are compared; position, offsets, title and state are ignored. key must be
      // non-null on the receiver.
      return ((id == entry.id) && (key.equals(entry.key)));
   }
}
