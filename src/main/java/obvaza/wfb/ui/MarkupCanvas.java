package obvaza.wfb.ui;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;
import java.util.Vector;

/**
* Canvas for markup presentation.
*/

public class MarkupCanvas extends Canvas {

    /**
     * content is a sequence of blocks, each ended by <me>. Item and word positions are kept
     * relative to their block's top, and scrollY (zero or negative) shifts blocks onto the canvas.
     */
    private final int padding = 2, border = 1;
    private Image buffer;
    private Theme theme;
    private boolean focusable = true;
    private int blockCount;                                                 // number of blocks
    public Hyperlink[][] items;                                             // 2D array stores reference to all items by block
    public int width, height;                                               // width & height of drawing area
    public int bottomLimit;                                                 // at what Y coordinate we should stop drawing
    private byte[][] codes;                                                 // 2D array stores numeric codes by block
    private short[][] shorts;                                               // 2D array stores numeric arguments by block
    private String[][] strings;                                             // 2D array stores string arguments by block
    private int[] blockHeights;                                             // stores calculated height of each block
    private boolean[] laidOut;                                              // indicates whether blocks have been laid out
    private int contentHeight;                                              // total height of all blocks in pixels
    private int cursorX, cursorY;                                           // cursor position used by layout methods
    private int leftMargin;                                                 // cursor returns to left margin on a new line
    private int rightMargin;                                                // text wraps before the right margin
    private short lastBlock;                                                // index of the last parsed block
    private short itemCount = 0;                                            // variable to store count of items
    private int scrollY = 0;                                                // vertical display position in pixels
    private Hyperlink selected = null;                                      // currently selected (highlighted) item
    private String source;                                                  // source markup
    private FontMetrics metrics;                                            // metrics of the current font
    private boolean parsed = false;                                         // whether the source has been parsed
    private Hyperlink[] itemBuffer;                                         // item holder
    private byte[] codeBuffer;                                              // code holder
    private short[] argBuffer;                                              // short holder
    private String[] stringBuffer;                                          // string holder
    private Vector linkListeners = new Vector(1);                           // link listeners
    private Vector viewportListeners = new Vector(1);                       // viewport listeners
    private Point pressPoint = null;                                        // where the mouse was pressed on an item

    /**
     * the four sizes are the per-block buffer capacities passed to allocate. The listeners only
     * forward events to the handlers below.
     */
    public MarkupCanvas(int items, int bytes, int shorts, int strings) {
        addComponentListener(new ComponentAdapter() {
            private final MarkupCanvas canvas;

            { canvas = MarkupCanvas.this; }

            public final void componentResized(ComponentEvent e) { canvas.updateSize(e); }
        });
        addKeyListener(new KeyListener() {
            private final MarkupCanvas canvas;

            { canvas = MarkupCanvas.this; }

            public final void keyReleased(KeyEvent e) { }
            public final void keyPressed(KeyEvent e) { canvas.handleKey(e); }
            public final void keyTyped(KeyEvent e) { }
        });
        addMouseListener(new MouseAdapter() {
            private final MarkupCanvas canvas;

            { canvas = MarkupCanvas.this; }

            public final void mouseReleased(MouseEvent e) { canvas.handleRelease(e); }
            public final void mousePressed(MouseEvent e) { canvas.handlePress(e); }
        });
        allocate(items, bytes, shorts, strings);
    }

    /**
     * sizes the buffers shared by all blocks. Each one limits a single block, and a block needing
     * more is cut off during parsing or layout.
     */
    public final void allocate(int items, int bytes, int shorts, int strings) {

        // create working buffers used while parsing and laying out blocks
        itemBuffer = new Hyperlink[items];
        codeBuffer = new byte[bytes];
        argBuffer = new short[shorts];
        stringBuffer = new String[strings];
    }

    /**
     * the next paint creates a new back buffer at the current size.
     */
    public final void clearBuffer() { buffer = null; }

    public final synchronized void setText(String text) { setTextWithScroll(text, 0); }

    /**
     * replaces the content. Only blocks are counted here, to size the per-block arrays; parsing
     * and layout wait for the next paint. scrollPos is the offset in pixels from the content top.
     */
    public final void setTextWithScroll(String text, int scrollPos) {

        parsed = false;
        source = text;
        int blocks = 0;
        blockCount = 0;
        // no block is parsed until the next paint, so key and mouse handlers find none meanwhile
        lastBlock = -1;
        selected = null;
        cursorX = 0;
        cursorY = 0;
        // scrollY is the negated offset. scrollPos 120 gives -120, and a point 200 pixels into the
        // content is drawn at y 80.
        scrollY = scrollPos * -1;

        // if source is empty string or null clear canvas
        if (text == null || text.length() == 0) {
                items = null;
                codes = null;
                shorts = null;
                strings = null;
                blockHeights = null;
                laidOut = null;
                buffer = null;
                try {
                    // before the first resize, width and height are 0 and there is nothing to
                    // clear. Any exception while clearing, for example with no theme set, is
                    // ignored.
                    if (width < 1 || height < 1) return;
                        Graphics g = getGraphics();
                        if (g != null) {
                            g.setColor(theme.whiteColor);
                            g.fillRect(0, 0, width, height);
                            fireViewportChanged();
                        }
                } catch (Exception exception) { }
                return;
        }

        // count number of blocks in source
        int strLength = text.length();
        // a block ends at each <me>. The count sizes the per-block arrays, indexed 0 to count - 1.
        for (int i = 0; i < strLength - 3; i++) {
                if (text.charAt(i) == '<' && text.charAt(i + 1) == 'm' &&
                    text.charAt(i + 2) == 'e' && text.charAt(i + 3) == '>') blocks++;
        }
        blockCount = blocks;

        // per-block expansions
        items = new Hyperlink[blocks][];
        codes = new byte[blocks][];
        shorts = new short[blocks][];
        strings = new String[blocks][];
        blockHeights = new int[blocks];
        laidOut = new boolean[blocks];

        // paint block
        Graphics g = getGraphics();
        // getGraphics() is null while the canvas is not displayable; the first paint then does the
        // parsing and layout.
        if (g != null) paint(g);
    }

    /**
     * parses one block again; block must be below the count from the last setText. Clearing
     * laidOut makes the next paint lay it out and rebuild its items. The selection is dropped
     * because it refers to the old layout.
     */
    public final void replaceBlock(String source, int block) {
        selected = null;
        laidOut[block] = false;
        parseBlock(source, block);
        paint(getGraphics());
    }

    public final void setTheme(Theme theme) {
        this.theme = theme;
    }




    // Selection Methods ----------------------------------------------------------------------------------------------



    public final void selectItemByKey(String key, boolean showFully) {
        // items is null before content is set and after empty text.
        if (items == null) return;

        // handle clearing selection
        if (key == null) {
            selectItemWith(null, false, getGraphics());
            return;
        }

        // iterate through all items, looking for item with `key`
        Hyperlink item = null;
        int blocks = items.length;
        // finds the first item with the key in block and index order, which is the first word of
        // its link.
        for (int i = 0; i < blocks; i++) {
            if (items[i] == null) continue;
            for (int j = 0; j < items[i].length; j++) {
                item = items[i][j];
                if (item == null) continue;
                if (item.key.equals(key)) {
                    selectItemWith(item, showFully, getGraphics());
                    return;
                }
            }
        }
    }

    /**
     * an out-of-range block clears the selection; a block without items leaves it unchanged.
     */
    public final void selectItemInBlock(String key, int block, boolean showFully) {
        if (items == null) return;

        int maxBlocks = items.length;

        // handle clearing selection
        if (key == null || (block < 0 || block > maxBlocks - 1)) {
            selectItemWith(null, false, getGraphics());
            return;
        }

        // protect from non-existent blocks
        if (items[block] == null) return;

        Hyperlink item = null;
        for (int i = 0; i < items[block].length; i++) {
            item = items[block][i];
            if (item == null) continue;
            if (item.key.equals(key)) {
                selectItemWith(item, showFully, getGraphics());
                return;
            }
        }
    }

    public final void selectItem(Hyperlink item, boolean showFully) {
        selectItemWith(item, showFully, getGraphics());
    }

    /**
     * remembers item as the selection and draws its highlight; null clears it. selected is
     * replaced before the new highlight is drawn because drawSelection may scroll, and the paint
     * that scrolling triggers redraws whatever selected holds. paint calls this with showFully
     * false, so that path never scrolls into a nested paint.
     */
    public final void selectItemWith(Hyperlink item, boolean showFully, Graphics graphics) {

        // nothing to draw on: only remember the selection
        if (graphics == null) {
            selected = item;
            return;
        }

        // clear previously selected item highlight
        if (selected != null) drawSelection(selected, false, false, graphics);

        // set `selected` to new item
        selected = item;

        // handle clearing selection
        if (item == null) return;

        // draw new selection
        drawSelection(item, true, showFully, graphics);
    }

    public final void selectItemAt(int[] itemPosition, boolean showFully) {
        // the position is {block, index}, as from getSelectedPosition. Anything out of range
        // clears the selection.
        if (itemPosition == null || itemPosition.length != 2 ||
            itemPosition[0] < 0 || itemPosition[1] < 0 || itemPosition[0] > lastBlock || items == null ||
            items[itemPosition[0]] == null || itemPosition[1] >= items[itemPosition[0]].length) {
                selectItemWith(null, false, getGraphics());
                return;
        }
        selectItemWith(items[itemPosition[0]][itemPosition[1]], showFully, getGraphics());
    }

    /**
     * draws item with or without the highlight. A textual item is one word of a link, so the
     * highlight covers the run of adjacent textual items sharing its key. showFully draws even
     * when the block is off screen and then scrolls until the run is visible.
     */
    private final void drawSelection(Hyperlink item, boolean selected, boolean showFully, Graphics g) {
        Hyperlink next, current;
        int drawX, drawWidth, j;

        // calculate top of item's block and its offset with current scroll position
        int blockTop = 0;
        // a block's top is the sum of the heights above it; yOffset turns block-relative item
        // positions into canvas y.
        for (int i = 0; i < item.block; i++) blockTop += blockHeights[i];
        int yOffset = blockTop + scrollY;

        // return if item's block isn't in visible range of canvas
        if (!showFully && (yOffset >= height || yOffset + blockHeights[item.block] < 0)) return;

        // retrieve current block number
        int block = item.block;

        // determine first and last item of current selection
        int begin = item.index;
        int end = item.index;
        if (item.textual) {

            // handle getting all items with same key behind this item
            while (begin > 0) {
                begin--;
                current = items[block][begin];
                if (current == null || !current.key.equals(item.key) || !current.textual) {
                    begin++;
                    break;
                }
            }

            // handle getting all items with same key ahead of this item
            while (true) {
                end++;
                // end steps one past the run before stepping back, so it always names the run's
                // last item.
                if (end >= items[block].length) {
                    end--;
                    break;
                }
                current = items[block][end];
                if (end >= items[block].length || current == null || !current.key.equals(item.key) || !current.textual) {
                    end--;
                    break;
                }
            }

            // iterate through line items from first to last, including wrap lines
            for (j = begin; j <= end; j++) {
                current = items[block][j];

                // break out of loop if item is completely outside of current vertical view rect on the bottom side
                if (current.top + yOffset >= height) break;
                if (current.bottom + yOffset < 0) continue;
                if (!current.key.equals(item.key)) continue;
                if (theme.selectionBox) {
                    if (!selected) g.setColor(current.color); else g.setColor(theme.successColor);
                    if (theme.fullWidthSelection) {
                        // drawX moves to 0 for the run's first item and for a word on a new line
                        // (the word before it ends above its top), so each line's box reaches the
                        // left edge once.
                        drawX = current.left;

                        // calculate leftmost position of selection box based on position of current item
                        if (j > begin && items[block][j - 1].bottom < current.top) drawX = 0;
                        if (j == begin) drawX = 0;

                        // draw full-width selection box
                        g.fillRect(drawX, current.top - theme.lineSpacing + yOffset, width - drawX,
                               (current.bottom - current.top) + theme.lineSpacing * 2);

                    } else {

                        // retrieve next item on canvas
                        if (j < end) next = items[block][j + 1]; else next = null;
                        // the box extends to the next word's left when that word is on the same
                        // line with the same key, covering the gap between words.
                        drawWidth = current.right;

                        // calculate rightmost position of selection box based on position of current item
                        if (next != null && next.textual && next.bottom == current.bottom &&
                            next.key.equals(current.key)) drawWidth = next.left;

                        // draw partial-width selection box
                        g.fillRect(current.left, current.top - theme.lineSpacing + yOffset,
                                   drawWidth - current.left, (current.bottom - current.top) + theme.lineSpacing * 2);

                    }

                    // draw text for item on selection box
                    if (!selected) g.setColor(theme.primaryColor); else g.setColor(theme.accentColor);
                    g.setFont(current.font);
                    // the box was painted over the text, so the text is drawn again on top.
                    g.drawString(current.text, current.x, current.baseline + yOffset);

                } else {

                    // draw text for item without selection box
                    if (!selected) g.setColor(theme.primaryColor); else g.setColor(theme.accentColor);
                    g.setFont(current.font);
                    g.drawString(current.text, current.x, current.baseline + yOffset);

                }
            }

        } else {

            // color for image frame; item must be an image
            if (!selected) g.setColor(item.color); else g.setColor(theme.highlightColor);

            // draw item image framed with two lines
            g.drawRect(item.left - 1, item.top + yOffset - 1, item.right - item.left + 1, item.bottom - item.top + 1);
            // two frames, one and two pixels outside the image bounds.
            g.drawRect(item.left - 2, item.top + yOffset - 2, item.right - item.left + 3, item.bottom - item.top + 3);
        }

        // handle scrolling if item is not completely visible
        if (showFully && ((items[block][begin].top + yOffset < 0) || (items[block][end].bottom + yOffset >= height))) {
            // len is the run's height. A run taller than the view is aligned to its top; otherwise
            // it is centered. With a 400-pixel view and a run from 100 to 160 in a block at 1000,
            // len is 60 and scrollTo(30 + 100 - 200 + 1000) = 930 places the run at 170 to 230,
            // around the middle at 200.
            int len = items[block][end].bottom - items[block][begin].top;
            if (len > height) {
                scrollTo(items[block][begin].top + blockTop);
            } else {
                scrollTo(len / 2 + items[block][begin].top - height / 2 + blockTop);
            }
        }
    }

    public final Hyperlink getSelected() { return selected; }

    public final int[] getSelectedPosition() {
        if (selected == null) return null;
        else return new int[]{selected.block, selected.index};
    }

    public final void selectNext() {
        Hyperlink nextItem = nextItem();
        if (nextItem != null) selectItemWith(nextItem, false, getGraphics());
    }

    public final void selectNextVisible() {
        Hyperlink nextItem;
        // when the selection is off screen, selection starts from the first link wholly in view,
        // or else the first partly in view.
        if (isSelectedVisible(false) == false) {
            nextItem = firstVisibleItem(true);
            if (nextItem == null) {
                nextItem = firstVisibleItem(false);
            }
            selectItem(nextItem, true);
        } else {
            nextItem = nextItem();
            if (nextItem != null) {
                selectItem(nextItem, true);
            }
        }
    }

    /**
     * returns the item after the selection's run, crossing into later blocks, or null at the end.
     * Every later textual item with the selected key in the same block is skipped, not only
     * adjacent ones. Expects items set for every block up to lastBlock, as after paint.
     */
    public final Hyperlink nextItem() {

        // if nothing is currently selected, return visible item at top
        if (selected == null) {
            Hyperlink item = firstVisibleItem(true);
            if (item == null) item = firstVisibleItem(false);
            if (item != null) return item;
            else return null;
        }

        // iterate through blocks, starting after current position, looking for next item not part of the selection
        Hyperlink next = null;
        int j = selected.index + 1;
        for (int i = selected.block; i <= lastBlock; i++) {
            // a null ends the block's items.
            for (; j < items[i].length && items[i][j] != null; j++) {
                next = items[i][j];
                if (!selected.textual || !next.textual || i != selected.block || !next.key.equals(selected.key)) {
                    return items[i][j];
                }
            }
            j = 0;
        }
        return null;
    }

    public final void selectPrevious() {
        Hyperlink nextItem = previousItem();
        if (nextItem != null) selectItemWith(nextItem, false, getGraphics());
    }

    public final void selectPreviousVisible() {
        Hyperlink prevItem;
        if (isSelectedVisible(false) == false) {
            prevItem = lastVisibleItem(true);
            if (prevItem == null) {
                prevItem = lastVisibleItem(false);
            }
            selectItem(prevItem, true);
        } else {
            prevItem = previousItem();
            if (prevItem != null) {
                selectItem(prevItem, true);
            }
        }
    }

    /**
     * walks backward like nextItem; null entries are skipped rather than ending the block.
     */
    public final Hyperlink previousItem() {
        // if nothing is currently selected, return visible item at bottom
        if (selected == null) {
            Hyperlink item = lastVisibleItem(true);
            if (item == null) item = lastVisibleItem(false);
            if (item != null) return item;
            else return null;
        }
        // iterate through blocks, starting before current position, looking for previous item not part of the selection
        Hyperlink next = null;
        int i = selected.block;
        int j = selected.index - 1;
        while (i > -1) {
            while (j > -1) {
                next = items[i][j];
                if (next != null && (!next.textual || !selected.textual || i != selected.block || !next.key.equals(selected.key))) {
                    return next;
                }
                j--;
            }
            if (i > 0) {
                // continues from the last item of the block above.
                j = items[i - 1].length - 1;
            }
            i--;
        }
        return null;
    }

    /**
     * with allOfLastItem, returns the first item of the first run of same-key neighbours lying
     * wholly inside the view. Otherwise returns the first item overlapping the view at all.
     * Returns null when there is none.
     */
    public final Hyperlink firstVisibleItem(boolean allOfLastItem) {
        Hyperlink firstHyperlink;
        int fromTop = 0;
        for (int i = 0; i <= lastBlock; i++) {
            // a block starting below the view holds no visible item, and neither do later ones.
            if (fromTop + scrollY >= height) return null;
            if (fromTop + blockHeights[i] + scrollY > 0) {
                int length = items[i].length;
                for (int j = 0; j < length; j++) {
                    if (items[i][j] == null) break;
                    firstHyperlink = items[i][j];
                    if (allOfLastItem) {
                        // moves j to the run's last item, so the loop's j++ starts the next run.
                        while (++j < length && items[i][j] != null && items[i][j].key.equals(firstHyperlink.key)) { }
                        j--;
                        Hyperlink lastHyperLink = items[i][j];
                        if (firstHyperlink.top + fromTop + scrollY >= 0 && lastHyperLink.bottom + fromTop + scrollY < height) return firstHyperlink;
                    } else {
                        // visible if the top or bottom lies inside the view, or the item spans it.
                        if ((firstHyperlink.top + fromTop + scrollY >= 0) && (firstHyperlink.top + fromTop + scrollY < height) ||
                            (firstHyperlink.bottom + fromTop + scrollY >= 0) && (firstHyperlink.bottom + fromTop + scrollY < height) ||
                            (firstHyperlink.top + fromTop + scrollY < 0) && (firstHyperlink.bottom + fromTop + scrollY >= height))
                            return firstHyperlink;
                    }
                }
            }
            fromTop += blockHeights[i];
        }
        return null;
    }

    /**
     * mirror of firstVisibleItem from the bottom. With allOfLastItem it returns the first item of
     * the last run wholly inside the view.
     */
    public final Hyperlink lastVisibleItem(boolean allOfLastItem) {
        Hyperlink lastHyperlink;
        int blockTop;
        // fromTop walks block bottoms upward from the end of the content.
        int fromTop = contentHeight;
        for (int i = lastBlock; i >= 0; i--) {
            if (fromTop + scrollY <= 0) return null;
            blockTop = fromTop - blockHeights[i];
            if (blockTop + scrollY >= height) {
                fromTop -= blockHeights[i];
                continue;
            }
            int length = items[i].length;
            for (int j = length - 1; j >= 0; j--) {
                if (items[i][j] == null) break;
                lastHyperlink = items[i][j];
                if (allOfLastItem) {
                    // moves j to the run's first item, so the loop's j-- continues before it.
                    while (--j >= 0 && items[i][j] != null && items[i][j].key.equals(lastHyperlink.key)) { }
                    j++;
                    Hyperlink firstHyperLink = items[i][j];
                    if (firstHyperLink.top + blockTop + scrollY >= 0 && lastHyperlink.bottom + blockTop + scrollY < height) return firstHyperLink;
                } else {
                    if (((lastHyperlink.top + blockTop + scrollY >= 0) && (lastHyperlink.top + blockTop + scrollY < height)) ||
                        ((lastHyperlink.bottom + blockTop + scrollY >= 0) && (lastHyperlink.bottom + blockTop + scrollY < height)) ||
                        ((lastHyperlink.top + blockTop + scrollY < 0) && (lastHyperlink.bottom + blockTop + scrollY >= height)))
                        return lastHyperlink;
                }
            }
            fromTop -= blockHeights[i];
        }
        return null;
    }

    /**
     * images test their own bounds; textual items test the whole run of same-key neighbours, as
     * drawSelection highlights it. allOfItem asks for full containment, otherwise any overlap
     * counts.
     */
    public final boolean isItemVisible(Hyperlink item, boolean allOfItem) {
        int blockTop;
        if (item == null) return false;
        Hyperlink startItem, endItem;
        blockTop = 0;
        for (int i = 0; i < item.block; i++) blockTop += blockHeights[i];
        if (!item.textual) {
            if (allOfItem) {
                if (item.top + blockTop + scrollY >= 0 && item.bottom + blockTop + scrollY < height) return true;
            } else {
                if (((item.top + blockTop + scrollY >= 0) && (item.top + blockTop + scrollY < height)) ||
                    ((item.bottom + blockTop + scrollY >= 0) && (item.bottom + blockTop + scrollY < height)) ||
                    ((item.top + blockTop + scrollY < 0) && (item.bottom + blockTop + scrollY >= height)))
                    return true;
            }
            return false;
        }
        Hyperlink current;
        int block = item.block;
        int begin = item.index;
        int end = item.index;
        while (begin > 0) {
            begin--;
            current = items[block][begin];
            if (current == null || !current.key.equals(item.key) || !current.textual) {
                begin++;
                break;
            }
        }
        while (true) {
            end++;
            if (end >= items[block].length) {
                end--;
                break;
            }
            current = items[block][end];
            if (end >= items[block].length || current == null || !current.key.equals(item.key) || !current.textual) {
                end--;
                break;
            }
        }
        startItem = items[block][begin];
        endItem = items[block][end];
        // offset of the block from the top of the view
        blockTop = blockTop + scrollY;
        if (allOfItem) {
                if (startItem.top + blockTop >= 0 && endItem.bottom + blockTop < height) return true;
        } else {
                if (((startItem.top + blockTop >= 0) && (startItem.top + blockTop < height)) ||
                        ((endItem.bottom + blockTop >= 0) && (endItem.bottom + blockTop < height)) ||
                        ((startItem.top + blockTop < 0) && (endItem.bottom + blockTop >= height)))
                                return true;
        }
        return false;
    }

    public final boolean isSelectedVisible(boolean allOfItem) {
        return isItemVisible(selected, allOfItem);
    }

    public final int getScrollOffset() { return scrollY * -1; }

    /**
     * pixels is an offset from the content top, clamped to 0..contentHeight - height. Content that
     * fits the view never scrolls.
     */
    public final void scrollTo(int pixels) {
        if (contentHeight <= height) return;
        if (pixels < 0) {
            if (scrollY == 0) return;
            scrollY = 0;
            paint(getGraphics());
            return;
        } else if (pixels > contentHeight - height) {
            // already at the end, so no repaint.
            if (scrollY == (contentHeight - height) * -1) return;
            scrollY = (contentHeight - height) * -1;
            paint(getGraphics());
            return;
        }
        // this reduces to scrollY = -pixels; scrollTo(250) sets scrollY to -250.
        scrollY = scrollY + (0 - (scrollY + pixels));
        paint(getGraphics());
    }

    public final void scrollDown(int pixels) { scrollTo(scrollY * -1 + pixels); }

    public final void scrollUp(int pixels) { scrollTo(scrollY * -1 - pixels); }

    public final void pageDown() { scrollDown(theme.scrollStep); }

    public final void pageUp() { scrollUp(theme.scrollStep); }

    /**
     * jumps to the top of the next block below the current offset. It wraps to the content top
     * when the view already shows the end or no later block starts below the offset. Does nothing
     * with fewer than two blocks.
     */
    public final void scrollToBlockStart() {

        if (lastBlock < 1) return;

        int cur = getScrollOffset();
        if (cur + height >= contentHeight) {
                selected = null;
                scrollTo(0);
                return;
        }
        int blockTop = 0, curBlock = 0;
        // stops at the first block top greater than the offset. With heights 100, 200 and 150 and
        // offset 150, it stops at 300.
        while (curBlock <= lastBlock && blockTop <= cur) {
                blockTop += blockHeights[curBlock];
                curBlock++;
        }
        if (curBlock > lastBlock) {
                selected = null;
                scrollTo(0);
                return;
        }
        selected = null;
        scrollTo(blockTop);
    }




    // Paint Method ---------------------------------------------------------------------------------------------------


    public final synchronized void paint(Graphics realGraphics) {

        // nothing to draw until the first resize sets the size.
        if (width == 0 || height == 0) return;

        // parsing waits for the first paint after setText. It stays undone only when there is no
        // source.
        if (!parsed) {
                parseBlocks();
                if (!parsed) return;
        }

        if (lastBlock < 0) return;

        // the buffer is recreated after updateSize or clearBuffer dropped it.
        if (buffer == null) buffer = createImage(width, height);
        Graphics offScreen = buffer.getGraphics();
        offScreen.setColor(theme.whiteColor);
        offScreen.fillRect(0, 0, width, height);
        short itemBlock = 0;
        // threshold is the current block's top in canvas coordinates, starting at the scroll
        // offset.
        int threshold = scrollY;
        while (itemBlock <= lastBlock) {
                if (!laidOut[itemBlock]) {
                        // unlaid blocks are laid out in order even when off screen. Each block's
                        // top depends on the heights above it, and a height is only known after
                        // drawing.
                        cursorY = threshold;
                        // the block's previous height comes out of contentHeight before it is laid
                        // out again, so after replaceBlock the total changes only by the
                        // difference.
                        contentHeight -= blockHeights[itemBlock];
                        drawBlock(itemBlock, offScreen);
                        // the height runs from the block's canvas top to the final cursorY,
                        // inclusive. A block starting at threshold 40 whose cursor ends at 139 is
                        // 100 pixels high.
                        blockHeights[itemBlock] = cursorY - threshold + 1;
                        contentHeight += blockHeights[itemBlock];
                        threshold += blockHeights[itemBlock];
                } else {
                        // a laid-out block is replayed only if its top or bottom lies inside the
                        // view or it spans the view.
                        int blockEnd = threshold + blockHeights[itemBlock] - 1;
                        // draw block only if visible
                        if ((threshold >= 0 && threshold < height) || (blockEnd >= 0 && blockEnd < height) ||
                                (threshold < 0 && blockEnd >= height)) {
                                cursorY = threshold;
                                drawBlock(itemBlock, offScreen);
                        }
                        threshold = blockEnd + 1;
                }

             itemBlock++;
        }

        // if current scroll position is beyond limit, reposition and repaint
        if (scrollY * -1 > contentHeight - height) {
                // after a relayout shrinks the content, the offset can exceed the new maximum, so
                // it is clamped and painted again. The recursion ends because the offset then
                // equals the maximum, or is 0 when the content fits.
                if (contentHeight > height) {
                        scrollY = (contentHeight - height) * -1;
                        offScreen.dispose();
                        paint(realGraphics);
                        return;
                } else if (scrollY != 0) {
                        scrollY = 0;
                        offScreen.dispose();
                        paint(realGraphics);
                        return;
                }
        }

        // draw selection box if text is selected
        if (selected != null) selectItemWith(selected, false, offScreen);

        // transfer off screen graphics buffer to actual graphics buffer
        realGraphics.drawImage(buffer, 0, 0, null);

        // fire viewport event to inform listener of new view rectangle
        fireViewportChanged();

        // paint disposes the Graphics it is given, so callers pass a fresh getGraphics().
        realGraphics.dispose();
        offScreen.dispose();
    }

    public final void setFocusTraversable(boolean focusable) {
        this.focusable = focusable;
    }

    public final void refresh() {
        updateSize(null);
    }

    public final boolean isFocusTraversable() { return focusable; }

    public final void addLinkListener(UpdateListener listener) {
        linkListeners.addElement(listener);
    }

    public final void addViewportListener(CursorListener listener) {
        viewportListeners.addElement(listener);
    }




    // Parsing Methods ------------------------------------------------------------------------------------------------


    /**
    Splits the source at its <me> markers and parses each block into the parallel
    `byte`, `short`, and `String` arrays storing parsed tag meanings.
    */

    private final void parseBlocks() {

        // if source is null, exit
        if (source == null) return;

        // initialize parameters to accept new source
        for (int i = 0; i < blockCount; i++) {
                laidOut[i] = false;
                blockHeights[i] = 0;
        }
        // paint subtracts each block's old height before laying it out, so heights and the total
        // restart from 0 here.
        contentHeight = 0;
        // lastBlock is raised once per parsed block. It stays -1 for text without any <me>, and
        // paint then draws nothing.
        lastBlock = -1;

        // parse each block ending in <me>
        int strLength = source.length();
        int startPosition = 0;
        // i + 3 must stay inside the string, hence strLength - 3. Text after the last <me> is not
        // parsed.
        for (int i = 0; i < strLength - 3; i++) {
                // is there a match of <me> in the next four characters
                if (source.charAt(i) == '<' && source.charAt(i + 1) == 'm' && source.charAt(i + 2) == 'e' && source.charAt(i + 3) == '>') {
                        // increase block counter
                        lastBlock++;
                        // parse block
                        parseBlock(source.substring(startPosition, i), lastBlock);
                        // skip to end of block tag
                        i = i + 3;
                        // the next block starts right after the '>' of the marker.
                        startPosition = i + 1;
                }
        }

        // parsing complete
        parsed = true;
        // dropping the source keeps later paints from parsing again until setText.
        source = null;

        // free memory used by buffers
        int len = itemBuffer.length;
        // every writer fills these buffers from index 0, so used entries form a prefix and the
        // first null ends it.
        for (int i = 0; i < len; i++) if (itemBuffer[i] == null) break; else itemBuffer[i] = null;
        len = stringBuffer.length;
        for (int i = 0; i < len; i++) if (stringBuffer[i] == null) break; else stringBuffer[i] = null;
   }

   /**
    * parses one block into parallel codes, shorts and strings. Parser and drawBlock must agree on
    * what each code uses. 0–5 (<c1>–<c6>), 50–55 (<f1>–<f6>) and 70–84 (<ig1>–<ig15>) take
    * nothing. 100 <bg>, 104
    * <vs>, 105 <hs>, 106 <lo> and 107 <ro> take one short, read from the next token. 101, 108–112,
    * 115, 117 and 118 take nothing. 113, centered text, takes one string and one short for its x.
    * 114, centered image, takes an icon code and an x slot. 103, linked image, takes an icon code
    * and the link key string. 116, text, takes a count n, two shorts per word for x and y, and one
    * for the end x, plus n strings. 102, link, takes the same 2·n + 2 shorts plus the key and n
    * strings. Position slots are only reserved here; the first layout fills them.
    */
   private final void parseBlock(String block, int blockIndex) {
    // create data holders
    int point = 0, point2 = 0, point3 = 0, noBreak = 0;
    // StringTokenizer returns no empty tokens, so charAt(0) on a token always exists. The default
    // delimiters are whitespace.
    StringTokenizer st = new StringTokenizer(block);
    try {
        tokens:
        while (st.hasMoreTokens()) {
            // read in next string token
            String keyword = st.nextToken();

            // is token a word
            if (keyword.charAt(0) != '<') {

                // noBreak is 1 between <nb> and </nb>. Words then go in as one string that layout
                // measures and truncates as a unit. Otherwise each word is its own string and may
                // wrap.
                if (noBreak == 0) {
                    // handle ordinary text line
                    int wordCount = 1;
                    // add text code to code buffer
                    codeBuffer[point++] = 116;
                    // add string to string buffer
                    stringBuffer[point2++] = keyword;
                    // read in rest of text line
                    while (st.hasMoreTokens()) {
                        keyword = st.nextToken();
                        // the tag that ended the run stays in keyword and reaches the tag checks
                        // below. When the block ends on a word, keyword stays a word and the outer
                        // loop continues.
                        if (keyword.charAt(0) == '<') break;
                        wordCount++;
                        stringBuffer[point2++] = keyword;
                    }
                    // word count, then room for x and y of each word and the end x
                    argBuffer[point3++] = (short) wordCount;
                    // after the count come two slots per word for x and y, then one for the end x.
                    // Three words take 1 + 6 + 1 = 8 shorts.
                    point3 = point3 + 2 * wordCount;
                    point3++;
                } else {
                    // in <nb> mode the text line is kept as one string
                    codeBuffer[point++] = 116;
                    String line = keyword;
                    if (st.hasMoreTokens()) {
                        keyword = st.nextToken();
                        if (keyword.charAt(0) != '<') {
                            StringBuffer joined = new StringBuffer(line);
                            joined.append(" ").append(keyword);
                            while (st.hasMoreTokens()) {
                                keyword = st.nextToken();
                                // end if token is another tag
                                if (keyword.charAt(0) == '<') break;
                                joined.append(" ").append(keyword);
                            }
                            line = joined.toString();
                        }
                    }
                    stringBuffer[point2++] = line;
                    argBuffer[point3++] = 1;
                    // one joined string, so the count is 1, followed by x, y and end x.
                    point3 += 3;
                }
                // the tag that ended the text line is handled below
                if (keyword.charAt(0) != '<') continue;
            }
            // handle tags
            char two = keyword.charAt(1);

            // handle <c#> tags -------------------------------------------------------------------------------------------

            if (two == 'c') {
                if (keyword.equals("<c1>")) {
                    codeBuffer[point++] = 0;
                    continue;
                }

                if (keyword.equals("<c2>")) {
                    codeBuffer[point++] = 1;
                    continue;
                }

                if (keyword.equals("<c3>")) {
                    codeBuffer[point++] = 2;
                    continue;
                }

                if (keyword.equals("<c4>")) {
                    codeBuffer[point++] = 3;
                    continue;
                }

                if (keyword.equals("<c5>")) {
                    codeBuffer[point++] = 4;
                    continue;
                }

                if (keyword.equals("<c6>")) {
                    codeBuffer[point++] = 5;
                    continue;
                }

                // tokens up to </center> are read here. A block ending before the closing tag
                // stops parsing through the exception handler.
                if (keyword.equals("<center>")) {

                    // read in a single token for image tag or word
                    String first = st.nextToken();

                    // if next token is closing tag, nothing to center
                    if (first.equals("</center>")) continue;

                    // check second token for closing tag
                    String second = st.nextToken();
                    // a single token between the tags becomes a centered word (113) or image
                    // (114). Two or more tokens are joined into one centered string below.
                    if (second.charAt(0) == '<' && second.equals("</center>")) {

                        // single word
                        if (first.charAt(0) != '<') {
                            // one string, plus one short for the x that layout computes.
                            codeBuffer[point++] = 113;
                            stringBuffer[point2++] = first;
                            point3++;
                            continue;
                        }

                        // image tag
                        if (first.equals("<ig1>")) {
                            // icon code, plus a slot for the x computed at layout.
                            codeBuffer[point++] = 114;
                            argBuffer[point3++] = 70;
                            point3++;
                            continue;
                        }

                        if (first.equals("<ig2>")) {
                            codeBuffer[point++] = 114;
                            argBuffer[point3++] = 71;
                            point3++;
                            continue;
                        }

                        if (first.equals("<ig3>")) {
                            codeBuffer[point++] = 114;
                            argBuffer[point3++] = 72;
                            point3++;
                            continue;
                        }

                        if (first.equals("<ig4>")) {
                            codeBuffer[point++] = 114;
                            argBuffer[point3++] = 73;
                            point3++;
                            continue;
                        }

                        if (first.equals("<ig5>")) {
                            codeBuffer[point++] = 114;
                            argBuffer[point3++] = 74;
                            point3++;
                            continue;
                        }

                        if (first.equals("<ig6>")) {
                            codeBuffer[point++] = 114;
                            argBuffer[point3++] = 75;
                            point3++;
                            continue;
                        }

                        if (first.equals("<ig7>")) {
                            codeBuffer[point++] = 114;
                            argBuffer[point3++] = 76;
                            point3++;
                            continue;
                        }

                        if (first.equals("<ig8>")) {
                            codeBuffer[point++] = 114;
                            argBuffer[point3++] = 77;
                            point3++;
                            continue;
                        }

                        if (first.equals("<ig9>")) {
                            codeBuffer[point++] = 114;
                            argBuffer[point3++] = 78;
                            point3++;
                            continue;
                        }

                        if (first.equals("<ig10>")) {
                            codeBuffer[point++] = 114;
                            argBuffer[point3++] = 79;
                            point3++;
                            continue;
                        }

                        if (first.equals("<ig11>")) {
                            codeBuffer[point++] = 114;
                            argBuffer[point3++] = 80;
                            point3++;
                            continue;
                        }

                        if (first.equals("<ig12>")) {
                            codeBuffer[point++] = 114;
                            argBuffer[point3++] = 81;
                            point3++;
                            continue;
                        }

                        if (first.equals("<ig13>")) {
                            codeBuffer[point++] = 114;
                            argBuffer[point3++] = 82;
                            point3++;
                            continue;
                        }

                        if (first.equals("<ig14>")) {
                            codeBuffer[point++] = 114;
                            argBuffer[point3++] = 83;
                            point3++;
                            continue;
                        }

                        if (first.equals("<ig15>")) {
                            codeBuffer[point++] = 114;
                            argBuffer[point3++] = 84;
                            point3++;
                        }

                        // any other tag as the single token adds nothing.
                        continue;
                    }

                    // create new string buffer and insert already read-in data
                    StringBuffer centerString = new StringBuffer(first);
                    centerString.append(" ");
                    centerString.append(second);

                    // read in words until center closing tag is reached
                    for (;;) {
                        String word = st.nextToken();
                        if (word.charAt(0) == '<' && word.equals("</center>")) {
                            // add code, full string and room for the x position
                            codeBuffer[point++] = 113;
                            stringBuffer[point2++] = centerString.toString();
                            // one short for the x, as with a single word.
                            point3++;
                            continue tokens;
                        }
                        centerString.append(" ");
                        centerString.append(word);
                    }
                }
            }

            // handle <f#> tags ------------------------------------------------------------------------------------------

            if (two == 'f' && keyword.length() == 4 && keyword.charAt(2) >= '1' && keyword.charAt(2) <= '6' &&
                keyword.charAt(3) == '>') {
                // <f1> is the body font and <f2> to <f6> the alternates, codes 50 to 55.
                codeBuffer[point++] = (byte) (50 + keyword.charAt(2) - '1');
                continue;
            }

            // handle <ig#> tags ------------------------------------------------------------------------------------------

            if (two == 'i') {
                if (keyword.equals("<ig1>")) {
                    codeBuffer[point++] = 70;
                    continue;
                }

                if (keyword.equals("<ig2>")) {
                    codeBuffer[point++] = 71;
                    continue;
                }

                if (keyword.equals("<ig3>")) {
                    codeBuffer[point++] = 72;
                    continue;
                }

                if (keyword.equals("<ig4>")) {
                    codeBuffer[point++] = 73;
                    continue;
                }

                if (keyword.equals("<ig5>")) {
                    codeBuffer[point++] = 74;
                    continue;
                }

                if (keyword.equals("<ig6>")) {
                    codeBuffer[point++] = 75;
                    continue;
                }

                if (keyword.equals("<ig7>")) {
                    codeBuffer[point++] = 76;
                    continue;
                }

                if (keyword.equals("<ig8>")) {
                    codeBuffer[point++] = 77;
                    continue;
                }

                if (keyword.equals("<ig9>")) {
                    codeBuffer[point++] = 78;
                    continue;
                }

                if (keyword.equals("<ig10>")) {
                    codeBuffer[point++] = 79;
                    continue;
                }

                if (keyword.equals("<ig11>")) {
                    codeBuffer[point++] = 80;
                    continue;
                }

                if (keyword.equals("<ig12>")) {
                    codeBuffer[point++] = 81;
                    continue;
                }

                if (keyword.equals("<ig13>")) {
                    codeBuffer[point++] = 82;
                    continue;
                }

                if (keyword.equals("<ig14>")) {
                    codeBuffer[point++] = 83;
                    continue;
                }

                if (keyword.equals("<ig15>")) {
                    codeBuffer[point++] = 84;
                    continue;
                }
            }

            // handle <b> tags --------------------------------------------------------------------------------------------

            if (two == 'b') {
                if (keyword.equals("<bg>")) {
                    codeBuffer[point++] = 100;
                    // the next token must parse as a short. Otherwise the NumberFormatException
                    // stops parsing this block. <ro>, <hs>, <vs> and <lo> read their argument the
                    // same way.
                    argBuffer[point3++] = Short.parseShort(st.nextToken());
                    continue;
                }
                if (keyword.equals("<br>")) {
                    codeBuffer[point++] = 101;
                    continue;
                }
            }

            // scan for anchor tags ---------------------------------------------------------------------------------------

            if (keyword.equals("<a")) {
                // get link tag between the quotes
                st.nextToken("\"");
                // the tokenizer now splits on quotes. The call above discarded everything between
                // <a and the opening quote, and this token is the link key up to the closing
                // quote.
                String linkTag = st.nextToken();
                // switching back to space delimiters discards the token that starts at the closing
                // quote and runs to the next space. For the rest of this block, tokens split on
                // spaces only, so tabs and line breaks no longer separate words.
                st.nextToken(" ");
                // store either first word or an image tag
                String nextToken = st.nextToken();
                // link is the second token after the tag. When it is </a>, the link holds a single
                // word or image tag; otherwise it has more words.
                String link = st.nextToken();
                // if the next token is a text token, read in words
                if (link.charAt(0) != '<' || !link.equals("</a>")) {
                    if (noBreak == 0) {
                        // the count starts at 2 for nextToken and link, which are already stored.
                        // The strings are the key plus count words. After the count slot, 2·count
                        // + 1 shorts are reserved: three words take 1 + 6 + 1 = 8.
                        short linkStrCount = 2;
                        codeBuffer[point++] = 102;
                        stringBuffer[point2++] = linkTag;
                        stringBuffer[point2++] = nextToken;
                        stringBuffer[point2++] = link;

                        for (;;) {
                            // read next token and check whether there are more strings to follow
                            keyword = st.nextToken();
                            if (keyword.charAt(0) == '<' && keyword.equals("</a>")) {
                                argBuffer[point3++] = linkStrCount;
                                point3 = point3 + linkStrCount * 2 + 1;
                                continue tokens;
                            }
                            linkStrCount++;
                            stringBuffer[point2++] = keyword;
                        }
                    } else {
                        // in <nb> mode the link text is kept as one string
                        codeBuffer[point++] = 102;
                        stringBuffer[point2++] = linkTag;
                        // in <nb> mode the link text is one string: count 1, then x, y and end x.
                        argBuffer[point3++] = 1;
                        point3 += 3;
                        StringBuffer boldLink = new StringBuffer(nextToken);
                        boldLink.append(" ").append(link);
                        for (;;) {
                            link = st.nextToken();
                            if (link.charAt(0) == '<' && link.equals("</a>")) {
                                stringBuffer[point2++] = boldLink.toString();
                                break;
                            }
                            boldLink.append(" ").append(link);
                        }
                    }

                } else {
                    // single-word link: the key and the word, count 1, then x, y and end x.
                    if (nextToken.charAt(0) != '<') {
                        codeBuffer[point++] = 102;
                        stringBuffer[point2++] = linkTag;
                        stringBuffer[point2++] = nextToken;
                        argBuffer[point3++] = 1;
                        point3 += 3;
                        continue;
                    } else {
                        if (nextToken.equals("<ig1>")) {
                            // linked image: the icon code is the short argument and the key the
                            // only string. No position slot is reserved; layout draws at the
                            // current cursor each time.
                            codeBuffer[point++] = 103;
                            argBuffer[point3++] = 70;
                            stringBuffer[point2++] = linkTag;
                            continue;
                        } else if (nextToken.equals("<ig2>")) {
                            codeBuffer[point++] = 103;
                            argBuffer[point3++] = 71;
                            stringBuffer[point2++] = linkTag;
                            continue;
                        } else if (nextToken.equals("<ig3>")) {
                            codeBuffer[point++] = 103;
                            argBuffer[point3++] = 72;
                            stringBuffer[point2++] = linkTag;
                            continue;
                        } else if (nextToken.equals("<ig4>")) {
                            codeBuffer[point++] = 103;
                            argBuffer[point3++] = 73;
                            stringBuffer[point2++] = linkTag;
                            continue;
                        } else if (nextToken.equals("<ig5>")) {
                            codeBuffer[point++] = 103;
                            argBuffer[point3++] = 74;
                            stringBuffer[point2++] = linkTag;
                            continue;
                        } else if (nextToken.equals("<ig6>")) {
                            codeBuffer[point++] = 103;
                            argBuffer[point3++] = 75;
                            stringBuffer[point2++] = linkTag;
                            continue;
                        } else if (nextToken.equals("<ig7>")) {
                            codeBuffer[point++] = 103;
                            argBuffer[point3++] = 76;
                            stringBuffer[point2++] = linkTag;
                            continue;
                        } else if (nextToken.equals("<ig8>")) {
                            codeBuffer[point++] = 103;
                            argBuffer[point3++] = 77;
                            stringBuffer[point2++] = linkTag;
                            continue;
                        } else if (nextToken.equals("<ig9>")) {
                            codeBuffer[point++] = 103;
                            argBuffer[point3++] = 78;
                            stringBuffer[point2++] = linkTag;
                            continue;
                        } else if (nextToken.equals("<ig10>")) {
                            codeBuffer[point++] = 103;
                            argBuffer[point3++] = 79;
                            stringBuffer[point2++] = linkTag;
                            continue;
                        } else if (nextToken.equals("<ig11>")) {
                            codeBuffer[point++] = 103;
                            argBuffer[point3++] = 80;
                            stringBuffer[point2++] = linkTag;
                            continue;
                        } else if (nextToken.equals("<ig12>")) {
                            codeBuffer[point++] = 103;
                            argBuffer[point3++] = 81;
                            stringBuffer[point2++] = linkTag;
                            continue;
                        } else if (nextToken.equals("<ig13>")) {
                            codeBuffer[point++] = 103;
                            argBuffer[point3++] = 82;
                            stringBuffer[point2++] = linkTag;
                            continue;
                        } else if (nextToken.equals("<ig14>")) {
                            codeBuffer[point++] = 103;
                            argBuffer[point3++] = 83;
                            stringBuffer[point2++] = linkTag;
                            continue;
                        } else if (nextToken.equals("<ig15>")) {
                            codeBuffer[point++] = 103;
                            argBuffer[point3++] = 84;
                            stringBuffer[point2++] = linkTag;
                            continue;
                        }
                    }
                }
            }

            // handle <m#> tags -------------------------------------------------------------------------------------------

            if (two == 'm') {

                if (keyword.equals("<mh>")) {
                    codeBuffer[point++] = 110;
                    continue;
                }
                if (keyword.equals("<mv>")) {
                    codeBuffer[point++] = 111;
                    continue;
                }
                if (keyword.equals("<ms>")) {
                    codeBuffer[point++] = 112;
                    continue;
                }
            }

            // handle <r> tags -------------------------------------------------------------------------------------------

            if (two == 'r') {
             if (keyword.equals("<ro>")) {
                codeBuffer[point++] = 107;
                argBuffer[point3++] = Short.parseShort(st.nextToken());
                continue;
             }
             if (keyword.equals("<rh>")) {
                codeBuffer[point++] = 108;
                continue;
             }
             if (keyword.equals("<rv>")) {
                codeBuffer[point++] = 109;
                continue;
             }
            }

           // handle <h> tags ------------------------------------------------------------------------------------------

            if (two == 'h') {
                if (keyword.equals("<hs>")) {
                    codeBuffer[point++] = 105;
                    argBuffer[point3++] = Short.parseShort(st.nextToken());
                    continue;
                }
                if (keyword.equals("<hr>")) {
                    codeBuffer[point++] = 115;
                    continue;
                }
            }

            // handle remaining tags ------------------------------------------------------------------------------------

            if (keyword.equals("<vs>")) {
                codeBuffer[point++] = 104;
                argBuffer[point3++] = Short.parseShort(st.nextToken());
                continue;
            }
            if (keyword.equals("<lo>")) {
                codeBuffer[point++] = 106;
                argBuffer[point3++] = Short.parseShort(st.nextToken());
                continue;
            }
            if (keyword.equals("<nb>")) {
                // insert code into code buffer
                codeBuffer[point++] = 117;
                // following text is kept together without word wrapping
                noBreak = 1;
                continue;
            }
            // </nb> returns to one string per word. Code 118 lets layout wrap again.
            if (keyword.equals("</nb>")) {
                codeBuffer[point++] = 118;
                noBreak = 0;
            }
        }
    } catch (ArrayIndexOutOfBoundsException exception) {
        // a block larger than the buffers from allocate is cut off here. Each overflowing counter
        // is clamped to length - 1 so the copies below stay in bounds, which leaves out the entry
        // at length - 1 as well.
        exception.printStackTrace();
        if (point >= codeBuffer.length) point = codeBuffer.length - 1;
        if (point3 >= argBuffer.length) point3 = argBuffer.length - 1;
        if (point2 >= stringBuffer.length) point2 = stringBuffer.length - 1;
    } catch (Exception exception) { exception.printStackTrace(); }

    // finish arrays
    codes[blockIndex] = new byte[point];
    // only the used prefix of each shared buffer is copied, so the buffers can serve the next
    // block. Other exceptions, such as a missing or non-numeric tag argument or a block ending
    // inside a tag, stop parsing here too and keep what was stored.
    System.arraycopy(codeBuffer, 0, codes[blockIndex], 0, point);
    shorts[blockIndex] = new short[point3];
    System.arraycopy(argBuffer, 0, shorts[blockIndex], 0, point3);
    strings[blockIndex] = new String[point2];
    System.arraycopy(stringBuffer, 0, strings[blockIndex], 0, point2);
    }


    // Layout and Drawing Method --------------------------------------------------------------------------------------


    private final void drawBlock(short blockIndex, Graphics graphics) {

    // initialize layout state
    itemCount = 0;
    // the first call for a block (laidOut false) measures, wraps and truncates words, writes their
    // positions into the reserved short slots and collects Hyperlinks. Later calls replay the
    // stored positions. The caller sets cursorY to the block's canvas top and reads the block
    // height back from the final cursorY.
    cursorX = 0;
    leftMargin = 0;
    rightMargin = 0;
    int blockTop = cursorY;

    // get current font rendering object
    if (theme.bodyFont != null) metrics = graphics.getFontMetrics();
    graphics.setColor(theme.plainColor);
    // i walks the block's codes, r its shorts and c its strings.
    int i = -1;
    int r = 0;
    int c = 0;

    // create references to relevant collection objects
    byte[] codeBuf = codes[blockIndex];
    short[] shortBuf = shorts[blockIndex];
    String[] stringBuf = strings[blockIndex];
    // set by code 117 and cleared by 118, it keeps words on the current line, truncating instead
    // of wrapping.
    boolean noBreak = false;

    try {
          for (;;) {
            if (++i >= codeBuf.length) break;
            // r and c must advance exactly as parseBlock reserved shorts and strings for each
            // code. A case that reads one slot too few or too many shifts every later argument in
            // the block, on layout and on every replay.
            switch (codeBuf[i]) {

            case 0:
                graphics.setColor(theme.plainColor);
                break;

            case 1:
                graphics.setColor(theme.tagColor2);
                break;

            case 2:
                graphics.setColor(theme.tagColor3);
                break;

            case 3:
                graphics.setColor(theme.tagColor4);
                break;

            case 4:
                graphics.setColor(theme.tagColor5);
                break;

            case 5:
                graphics.setColor(theme.tagColor6);
                break;

            // font codes refresh metrics, since widths and line heights below are measured from
            // it.
            case 50:
                graphics.setFont(theme.bodyFont);
                metrics = graphics.getFontMetrics();
                break;

            case 51:
                graphics.setFont(theme.altFont1);
                metrics = graphics.getFontMetrics();
                break;

            case 52:
                graphics.setFont(theme.altFont2);
                metrics = graphics.getFontMetrics();
                break;

            case 53:
                graphics.setFont(theme.altFont3);
                metrics = graphics.getFontMetrics();
                break;

            case 54:
                graphics.setFont(theme.altFont4);
                metrics = graphics.getFontMetrics();
                break;

            case 55:
                graphics.setFont(theme.altFont5);
                metrics = graphics.getFontMetrics();
                break;

            // plain images draw at the cursor without moving it. Following content starts at the
            // same x unless a shift moves it.
            case 70:
                graphics.drawImage(theme.icon1, cursorX, cursorY, null);
                break;

            case 71:
                graphics.drawImage(theme.icon2, cursorX, cursorY, null);
                break;

            case 72:
                graphics.drawImage(theme.icon3, cursorX, cursorY, null);
                break;

            case 73:
                graphics.drawImage(theme.icon4, cursorX, cursorY, null);
                break;

            case 74:
                graphics.drawImage(theme.icon5, cursorX, cursorY, null);
                break;

            case 75:
                graphics.drawImage(theme.icon6, cursorX, cursorY, null);
                break;

            case 76:
                graphics.drawImage(theme.icon7, cursorX, cursorY, null);
                break;

            case 77:
                graphics.drawImage(theme.icon8, cursorX, cursorY, null);
                break;

            case 78:
                graphics.drawImage(theme.icon9, cursorX, cursorY, null);
                break;

            case 79:
                graphics.drawImage(theme.icon10, cursorX, cursorY, null);
                break;

            case 80:
                graphics.drawImage(theme.icon11, cursorX, cursorY, null);
                break;

            case 81:
                graphics.drawImage(theme.icon12, cursorX, cursorY, null);
                break;

            case 82:
                graphics.drawImage(theme.icon13, cursorX, cursorY, null);
                break;

            case 83:
                graphics.drawImage(theme.icon14, cursorX, cursorY, null);
                break;

            case 84:
                graphics.drawImage(theme.icon15, cursorX, cursorY, null);
                break;

            // <bg> fills between the margins from cursorY, in the current color, with the height
            // from its argument. The cursor does not move.
            case 100:
                // draw background box
                graphics.fillRect(leftMargin, cursorY, width - leftMargin - rightMargin, shortBuf[r++]);
                break;

            case 101:
                // line break
                cursorX = leftMargin;
                // line height is ascent + descent + lineSpacing; 12 + 3 + 2 moves down 17 pixels.
                cursorY += metrics.getMaxDescent() + metrics.getMaxAscent() + theme.lineSpacing;
                break;

            case 102: {
                // link words: find out how many strings follow
                short count = shortBuf[r++];
                // replay draws the stored positions without measuring and creates no items.
                if (laidOut[blockIndex]) {
                    // skip link if its position is beyond the last visible canvas row
                    if (cursorY >= this.bottomLimit) {
                        // links whose cursorY is at or below bottomLimit are skipped. The skip
                        // consumes the key plus count strings and 2·count + 1 shorts, since the
                        // count itself was read above.
                        c += count + 1;
                        r += count * 2 + 1;
                        break;
                    }
                    // get current color
                    Color saveColor = graphics.getColor();
                    graphics.setColor(theme.primaryColor);
                    // skip link key
                    c++;
                    for (int j = 0; j < count; j++) {
                        // y is read ahead of x: r + 1 holds this word's y and r its x.
                        cursorY = shortBuf[r + 1] + blockTop;
                        // skip current string if Y position is out of visible range
                        if (cursorY < 0) {
                            c++;
                            r++;
                            r++;
                        } else {
                            graphics.drawString(stringBuf[c++], shortBuf[r++], cursorY);
                            r++;
                        }
                    }
                    // the end x restores cursorX so following content continues after the link.
                    cursorX = shortBuf[r++];
                    // restore color to original color
                    graphics.setColor(saveColor);
                    break;
                }
                // w is the gap after each word; ch and de give each word's box above and below its
                // baseline.
                int w = metrics.charWidth(' ');
                int ch = metrics.getMaxAscent();
                int de = metrics.getMaxDescent();
                int tot = ch + de;
                // save current color
                Color saveColor = graphics.getColor();
                // set color to global foreground color
                graphics.setColor(theme.primaryColor);
                // the first string is the link key shared by all of the link's words.
                String str = stringBuf[c++];
                for (int j = 0; j < count; j++) {
                    String string = stringBuf[c++];
                    int strWidth = metrics.stringWidth(string);
                    // if the width of the string won't be too long for current line, then do below
                    if (cursorX + strWidth <= width - rightMargin) {
                        graphics.drawString(string, cursorX, cursorY);
                        // positions are stored relative to the block top, so a replay at another
                        // scroll only adds the new blockTop. They must fit in a short; offsets
                        // past 32767 wrap.
                        short baseline = (short) (cursorY - blockTop);
                        // each word becomes its own Hyperlink with the link's key. saveColor, the
                        // color before the link, is kept for drawing it unselected.
                        Hyperlink item2 = new Hyperlink(blockIndex, itemCount,
                                                        string, str,
                                                        (short) cursorX, baseline,
                                                        (short) cursorX, (short) (baseline - ch),
                                                        (short) (cursorX + strWidth),
                                                        (short) (baseline + de),
                                                        graphics.getFont(), saveColor);
                        // save hyperlink
                        itemBuffer[itemCount++] = item2;
                        // write string left position coordinate to current short buffer value
                        shortBuf[r++] = (short) cursorX;
                        // write string bottom position coordinate to current short buffer value
                        shortBuf[r++] = baseline;
                        // adjust cursor position for next string
                        cursorX = cursorX + strWidth + w;
                    } else if (cursorX != leftMargin && !noBreak) {
                        // move Y position down
                        cursorY = cursorY + tot + this.theme.lineSpacing;
                        // reset left position coordinate to the left margin
                        cursorX = leftMargin;
                        // check whether string is wider than canvas minus margins
                        if (strWidth > width - leftMargin - rightMargin) {
                            // the maximum allowed width of the string
                            int max = width - leftMargin - rightMargin;
                            // the dots width
                            int dots = metrics.stringWidth("...");
                            int stop = string.length() - 1;
                            // the truncated text replaces the word in the block's strings (c - 1,
                            // since c has moved on), so replay draws the same text.
                            while (stop >= 0 && max < strWidth + dots) {
                                strWidth -= metrics.charWidth(string.charAt(stop));
                                stop--;
                            }
                            // add dots to string
                            string = new StringBuffer().append(string.substring(0, stop + 1)).append("...").toString();
                            // adjust current string buffer value to new truncated string
                            stringBuf[c - 1] = string;
                            // adjust width of string to contain width of dots
                            strWidth += dots;
                        }
                        // draw string
                        graphics.drawString(string, cursorX, cursorY);
                        short baseline = (short) (cursorY - blockTop);
                        // create hyperlink
                        Hyperlink item2 = new Hyperlink(blockIndex, itemCount,
                                                        string, str,
                                                        (short) cursorX, baseline,
                                                        (short) cursorX, (short) (baseline - ch),
                                                        (short) (cursorX + strWidth),
                                                        (short) (baseline + de),
                                                        graphics.getFont(), saveColor);
                        // save hyperlink
                        itemBuffer[itemCount++] = item2;
                        // write string left position coordinate to current short buffer value
                        shortBuf[r++] = (short) cursorX;
                        // write string bottom position coordinate to current short buffer value
                        shortBuf[r++] = baseline;
                        // adjust cursor position for next string
                        cursorX = cursorX + strWidth + w;
                    } else {
                        // get maximum allowed width of string
                        int max = width - cursorX - rightMargin;
                        // reached for a word at the line start or inside <nb>. It is cut to the
                        // room left on the current line instead of wrapping.
                        int dots = metrics.stringWidth("...");
                        int stop = string.length() - 1;
                        while (stop >= 0 && (max < strWidth + dots)) {
                            // decrease width of word minus last char
                            strWidth -= metrics.charWidth(string.charAt(stop));
                            // decrease character array position
                            stop--;
                        }
                        // add ... to string
                        String truncated = new StringBuffer().append(string.substring(0, stop + 1)).append("...").toString();
                        // adjust current string buffer value to truncated string
                        stringBuf[c - 1] = truncated;
                        // width of string including the dots
                        int total = strWidth + dots;
                        // draw string
                        graphics.drawString(truncated, cursorX, cursorY);
                        short baseline = (short) (cursorY - blockTop);
                        // create hyperlink
                        Hyperlink item2 = new Hyperlink(blockIndex, itemCount,
                                                        truncated, str,
                                                        (short) cursorX, baseline,
                                                        (short) cursorX, (short) (baseline - ch),
                                                        (short) (cursorX + total),
                                                        (short) (baseline + de),
                                                        graphics.getFont(), saveColor);
                        // save hyperlink
                        itemBuffer[itemCount++] = item2;
                        // write string left position coordinate to current short buffer value
                        shortBuf[r++] = (short) cursorX;
                        // write string bottom position coordinate to current short buffer value
                        shortBuf[r++] = baseline;
                        // adjust cursor position for next string
                        cursorX = cursorX + total + w;
                    }
                }
                // save current cursor position to short buffer
                shortBuf[r++] = (short) cursorX;
                // restore previous color of screen
                graphics.setColor(saveColor);
                break;
            }

            // linked image: drawn at the cursor without moving it. Its item spans the image size
            // known at layout.
            case 103: {
                // linked image: get the code of the image tag
                short iconCode = shortBuf[r++];
                Image image = null;
                if (iconCode == 70) {
                    image = theme.icon1;
                } else if (iconCode == 71) {
                    image = theme.icon2;
                } else if (iconCode == 72) {
                    image = theme.icon3;
                } else if (iconCode == 73) {
                    image = theme.icon4;
                } else if (iconCode == 74) {
                    image = theme.icon5;
                } else if (iconCode == 75) {
                    image = theme.icon6;
                } else if (iconCode == 76) {
                    image = theme.icon7;
                } else if (iconCode == 77) {
                    image = theme.icon8;
                } else if (iconCode == 78) {
                    image = theme.icon9;
                } else if (iconCode == 79) {
                    image = theme.icon10;
                } else if (iconCode == 80) {
                    image = theme.icon11;
                } else if (iconCode == 81) {
                    image = theme.icon12;
                } else if (iconCode == 82) {
                    image = theme.icon13;
                } else if (iconCode == 83) {
                    image = theme.icon14;
                } else if (iconCode == 84) {
                    image = theme.icon15;
                }

                graphics.drawImage(image, cursorX, cursorY, null);
                // add item only while the block is being laid out
                if (!laidOut[blockIndex]) {
                    // itemBuffer[itemCount] is indexed before the constructor's itemCount++ runs,
                    // so each item's index equals its slot in itemBuffer.
                    itemBuffer[itemCount] = new Hyperlink(blockIndex, itemCount++, image, stringBuf[c],
                                    (short) cursorX, (short) (cursorY - blockTop),
                                    (short) (cursorX + image.getWidth(null)),
                                    (short) (cursorY + image.getHeight(null) - blockTop),
                                    graphics.getColor());
                }
                // the key is consumed on replay too, keeping c aligned.
                c++;
                break;
            }

            case 104:
                // add vertical shift to cursor Y position
                cursorY += shortBuf[r++];
                break;

            case 105:
                // add horizontal shift to cursor X position
                cursorX += shortBuf[r++];
                break;

            case 106:
                // set left margin and move cursor to it
                leftMargin = shortBuf[r++];
                cursorX = leftMargin;
                break;

            case 107:
                // set right margin
                rightMargin = shortBuf[r++];
                break;

            case 108:
                // reset left position coordinate to the left margin
                cursorX = leftMargin;
                break;

            case 109:
                // <rv> puts the cursor at y 0 of the canvas, not of the block; <ms> (112) returns
                // to the block top.
                cursorY = 0;
                break;

            case 110:
                // <mh> puts x one pixel inside the right margin.
                cursorX = width - rightMargin - 1;
                break;

            case 111:
                // <mv> moves to the canvas bottom. The block height comes from the final cursorY,
                // so this also changes it during layout.
                cursorY = height;
                break;

            case 112:
                // reset y coordinate to top of block
                cursorY = blockTop;
                break;

            case 113: {
                // centered text
                if (laidOut[blockIndex]) {
                    graphics.drawString(stringBuf[c++], shortBuf[r++], cursorY);
                    break;
                }
                // the first layout measures the text, truncates it if wider than the margins, and
                // stores its x. Replay draws at the stored x on the current cursorY. Neither moves
                // the cursor.
                int strWidth = metrics.stringWidth(stringBuf[c]);
                if (strWidth > width - leftMargin - rightMargin) {
                    int max = width - leftMargin - rightMargin;
                    int dots = metrics.stringWidth("...");
                    String string = stringBuf[c];
                    int stop = string.length() - 1;
                    while (stop >= 0 && (max < strWidth + dots)) {
                        strWidth -= metrics.charWidth(string.charAt(stop));
                        stop--;
                    }
                    stringBuf[c] = (new StringBuffer()).append(string.substring(0, stop + 1)).append("...").toString();
                    strWidth = strWidth + dots;
                }
                // with width 300, margins 10 and 20, and text 70 wide: 10 + (300 - 20 - 10 - 70) /
                // 2 = 110.
                short centerX = (short) (leftMargin + (width - rightMargin - leftMargin - strWidth) / 2);
                shortBuf[r++] = centerX;
                graphics.drawString(stringBuf[c++], centerX, cursorY);
                break;
            }

            case 114: {
                // centered image: get the code of the image tag
                short iconCode = shortBuf[r++];
                // icon1 is used for a code outside 70–84.
                Image image = theme.icon1;
                if (iconCode == 70) {
                    image = theme.icon1;
                } else if (iconCode == 71) {
                    image = theme.icon2;
                } else if (iconCode == 72) {
                    image = theme.icon3;
                } else if (iconCode == 73) {
                    image = theme.icon4;
                } else if (iconCode == 74) {
                    image = theme.icon5;
                } else if (iconCode == 75) {
                    image = theme.icon6;
                } else if (iconCode == 76) {
                    image = theme.icon7;
                } else if (iconCode == 77) {
                    image = theme.icon8;
                } else if (iconCode == 78) {
                    image = theme.icon9;
                } else if (iconCode == 79) {
                    image = theme.icon10;
                } else if (iconCode == 80) {
                    image = theme.icon11;
                } else if (iconCode == 81) {
                    image = theme.icon12;
                } else if (iconCode == 82) {
                    image = theme.icon13;
                } else if (iconCode == 83) {
                    image = theme.icon14;
                } else if (iconCode == 84) {
                    image = theme.icon15;
                }
                short imageX;
                // x is computed once at layout from the image width, then reused.
                if (laidOut[blockIndex]) {
                    imageX = shortBuf[r++];
                } else {
                    imageX = (short) (leftMargin + (width - rightMargin - leftMargin - image.getWidth(null)) / 2);
                    shortBuf[r++] = imageX;
                }
                graphics.drawImage(image, imageX, cursorY, null);
                break;
            }

            case 115: {
                // increase Y position below the text
                cursorY = cursorY + metrics.getMaxDescent() + 2;
                // save current colors
                Color saveColor = graphics.getColor();
                // draw line
                graphics.setColor(theme.grayColor);
                // the rule sits descent + 2 below the baseline, and the next baseline lies ascent
                // + 2 below the rule: ascent + descent + 4 in all.
                graphics.fillRect(leftMargin + theme.ruleInset, cursorY, width - (theme.ruleInset * 2) - leftMargin - rightMargin, 1);
                // restore color
                graphics.setColor(saveColor);
                // increase Y position for the next line
                cursorY = cursorY + metrics.getMaxAscent() + 2;
                // reset cursor position
                cursorX = leftMargin;
                break;
            }

            case 116: {
                // plain text: find out how many strings follow
                short count = shortBuf[r++];
                if (laidOut[blockIndex]) {
                    // arguments are evaluated left to right, so the first r++ reads the word's x
                    // and the second its y.
                    for (int j = 0; j < count; j++) {
                        graphics.drawString(stringBuf[c++], shortBuf[r++], shortBuf[r++] + blockTop);
                    }
                    cursorX = shortBuf[r++];
                    // r - 1 is the end x just read, so r - 2 is the last word's y. cursorY resumes
                    // on that word's line for whatever code follows.
                    cursorY = shortBuf[r - 2] + blockTop;
                    break;
                }
                graphics.getFont();
                // w, the space width, is added after each word.
                int w = metrics.charWidth(' ');
                for (int j = 0; j < count; j++) {
                    // measure width of string at string buffer position c
                    int strWidth = metrics.stringWidth(stringBuf[c]);
                    // if the width of the string won't be too long for current line, then do below
                    if (cursorX + strWidth <= width - rightMargin) {
                        graphics.drawString(stringBuf[c++], cursorX, cursorY);
                        // write string left position coordinate to current short buffer value
                        shortBuf[r++] = (short) cursorX;
                        // write string bottom position coordinate to current short buffer value
                        shortBuf[r++] = (short) (cursorY - blockTop);
                        // adjust cursor position for next string
                        cursorX = cursorX + strWidth + w;
                    } else if (cursorX != leftMargin && !noBreak) {
                        // move Y position down
                        cursorY = cursorY + metrics.getMaxAscent() + metrics.getMaxDescent() + this.theme.lineSpacing;
                        // reset left position coordinate to the left margin
                        cursorX = leftMargin;
                        // check whether string is wider than canvas minus margins
                        if (strWidth > width - leftMargin - rightMargin) {
                            // the maximum allowed width of the string
                            int max = width - leftMargin - rightMargin;
                            // the dots width
                            int dots = metrics.stringWidth("...");
                            // set reference to current string saved in string buffer
                            String string = stringBuf[c];
                            int stop = string.length() - 1;
                            // characters come off the end until strWidth plus the dots fits max.
                            // With 10-pixel characters, a 130-pixel word, 12-pixel dots and max
                            // 100, five subtractions bring strWidth to 80 and the recorded width
                            // to 92.
                            while (stop >= 0 && (max < strWidth + dots)) {
                                // decrease width of word minus last char
                                strWidth = strWidth - metrics.charWidth(string.charAt(stop));
                                // decrease character array position
                                stop--;
                            }
                            // add ... to string
                            stringBuf[c] = (new StringBuffer()).append(string.substring(0, stop + 1)).append("...").toString();
                            // adjust width of string to contain width of dots too
                            strWidth = strWidth + dots;
                        }
                        // draw string
                        graphics.drawString(stringBuf[c++], cursorX, cursorY);
                        // write string left position coordinate to current short buffer value
                        shortBuf[r++] = (short) cursorX;
                        // write string bottom position coordinate to current short buffer value
                        shortBuf[r++] = (short) (cursorY - blockTop);
                        // adjust cursor position for next string
                        cursorX = cursorX + strWidth + w;
                    } else {
                        // get maximum allowed width of string
                        int max = width - cursorX - rightMargin;
                        int dots = metrics.stringWidth("...");
                        // set reference to current string saved in string buffer
                        String string = stringBuf[c];
                        // a word at the line start or inside <nb> is cut to the room left on this
                        // line rather than moved to a new one.
                        int stop = string.length() - 1;
                        while (stop >= 0 && (max < strWidth + dots)) {
                            // decrease width of word minus last char
                            strWidth -= metrics.charWidth(string.charAt(stop));
                            // decrease character array position
                            stop--;
                        }
                        // add ... to string
                        string = (new StringBuffer()).append(string.substring(0, stop + 1)).append("...").toString();
                        // adjust current string buffer value to truncated string
                        stringBuf[c++] = string;
                        // width of string including the dots
                        int total = strWidth + dots;
                        // draw string
                        graphics.drawString(string, cursorX, cursorY);
                        // write string left position coordinate to current short buffer value
                        shortBuf[r++] = (short) cursorX;
                        // write string bottom position coordinate to current short buffer value
                        shortBuf[r++] = (short) (cursorY - blockTop);
                        // adjust cursor position for next string
                        cursorX = cursorX + total + w;
                    }
                }
                // save current cursor position to short buffer
                shortBuf[r++] = (short) cursorX;
                break;
            }

            case 117:
                // <nb>: no word wrapping until </nb>
                noBreak = true;
                break;

            case 118:
                noBreak = false;
                break;

            }
        }
    } catch (ArrayIndexOutOfBoundsException exception) {
        // a block with more items than itemBuffer holds ends here. itemCount is clamped so the
        // copy below stays in bounds.
        if (itemCount >= itemBuffer.length) itemCount = (short) (itemBuffer.length - 1);
    }

    // items are collected only on the first layout. Replays leave items[blockIndex] as it was.
    if (!laidOut[blockIndex]) {
        items[blockIndex] = new Hyperlink[itemCount];
        System.arraycopy(itemBuffer, 0, items[blockIndex], 0, itemCount);
        laidOut[blockIndex] = true;
    }
    }




    // Fire Events

    public final void fireLinkClicked(Hyperlink item) {

        SelectionEvent eventObj = new SelectionEvent(this, item);

        for (int i = 0; i < linkListeners.size(); i++) {
                UpdateListener listener = (UpdateListener) linkListeners.elementAt(i);
                listener.onUpdate(eventObj);
        }
    }

    private final void fireViewportChanged() {
        if (viewportListeners.size() < 1) return;
        int pos = scrollY * -1;
        // listeners receive the offset, the view height and the content height.
        CursorEvent eventObj = new CursorEvent(this, pos, height, contentHeight);
        for (int i = 0; i < viewportListeners.size(); i++) {
                CursorListener listener = (CursorListener) viewportListeners.elementAt(i);
                listener.onViewportChanged(eventObj);
        }
    }




    // Interaction Handlers -------------------------------------------------------------------------------------------


    protected void handleKey(KeyEvent e) {

        // get key code;
        int keycode = e.getKeyCode();

        // arrow up key
        if (keycode == KeyEvent.VK_UP) {
                // up selects the previous link if its top is visible. If it is within one
                // scrollStep above, the view pages up first; otherwise the view only pages up.
                Hyperlink prev = previousItem();
                if (prev != null) {
                        // get y position of block
                        int blockY = 0;
                        for (int i = 0; i < prev.block; i++) blockY += blockHeights[i];
                        // if prev is textual, seek first item of current word
                        if (prev.textual) {
                                // moves to the first of the adjacent items sharing the key, so the
                                // top of the whole link decides.
                                for (int i = prev.index - 1; i >= -1; i--) {
                                        if (i < 0 || prev.key.equals(items[prev.block][i].key) == false) {
                                                prev = items[prev.block][i + 1];
                                                break;
                                        }
                                }
                        }
                        if (prev.top + blockY + scrollY >= 0) {
                                selectItemWith(prev, false, getGraphics());
                                return;
                        } else if (prev.top + blockY + scrollY + theme.scrollStep >= 0) {
                                pageUp();
                                selectItemWith(prev, false, getGraphics());
                                return;
                        }
                }
                pageUp();
        }
        // arrow down key
        if (keycode == KeyEvent.VK_DOWN) {
                Hyperlink next = nextItem();
                if (next != null) {
                        // get y position of block
                        int blockY = 0;
                        for (int i = 0; i < next.block; i++) blockY += blockHeights[i];
                        // down selects the next link directly only while its top is in the upper
                        // half of the view. Within one scrollStep of that, the view pages down
                        // first.
                        if (next.top + blockY + scrollY < height / 2) {
                                selectItemWith(next, false, getGraphics());
                                return;
                        } else if (next.top + blockY + scrollY - theme.scrollStep < height / 2) {
                                pageDown();
                                selectItemWith(next, false, getGraphics());
                                return;
                        }
                        // content ends within the view: select next item
                        if (scrollY + contentHeight <= height) {
                                // the view already shows the end of the content, so the link is
                                // selected anyway. pageDown below has nothing left to scroll.
                                selectItemWith(next, false, getGraphics());
                        }
                }
                pageDown();
        }
        // enter key
        if (keycode == KeyEvent.VK_ENTER && selected != null) fireLinkClicked(selected);
    }

    private final void updateSize(ComponentEvent e) {
        if (width != getSize().width || height != getSize().height) {
                // the back buffer has the old size. Laid-out positions are kept, so wrapping stays
                // as first laid out.
                buffer = null;
                width = getSize().width;
                height = getSize().height;
                // replay skips links that start 20 or more pixels below the view.
                bottomLimit = height + 20;
        }
    }

    /**
     * selects the item under the press and remembers the point for handleRelease. A press off
     * every item clears the selection.
     */
    private final void handlePress(MouseEvent e) {

        // get x and y coordinates
        int x = e.getX();
        int y = e.getY();

        // initialize items
        int startY = scrollY, endY = scrollY;
        // block bounds are exclusive, so a y exactly on a block's top or bottom hits no block.
        int foundBlock = -1;

        // test y against visible blocks
        for (int i = 0; i <= lastBlock; i++) {
                // update end y position
                endY += blockHeights[i];
                // determine whether test y is greater than start y and less than end y
                if (startY < y && endY > y) {
                        foundBlock = i;
                        break;
                }
                // startY ends as the found block's canvas top, used to place its block-relative
                // items.
                startY = endY;
        }
        // test against the found block's items
        if (foundBlock > -1) {
                Hyperlink linkObj = null;
                int i = 0;
                while (i < items[foundBlock].length) {
                        linkObj = items[foundBlock][i];
                        // no more items: clear selection
                        if (linkObj == null) {
                                selectItemWith(null, false, getGraphics());
                                return;
                        }
                        if (theme.fullWidthSelection) {
                                // with full-width selection, a whole row matches by y alone.
                                if (linkObj.top + startY <= y && linkObj.bottom + startY >= y) {
                                        selectItemWith(linkObj, true, getGraphics());
                                        pressPoint = e.getPoint();
                                        return;
                                }
                        } else {
                                if (linkObj.left <= x && linkObj.right >= x &&
                                linkObj.top + startY <= y && linkObj.bottom + startY >= y) {
                                        selectItemWith(linkObj, true, getGraphics());
                                        pressPoint = e.getPoint();
                                        return;
                                }
                        }
                        i++;
                }
        }
        selectItemWith(null, false, getGraphics());
    }

    /**
     * a click fires only if the release is within 5 pixels of the press in both directions.
     */
    private final void handleRelease(MouseEvent e) {
        if (pressPoint == null) return;
        if (selected == null) return;
        // treat as a click only if released near the press point
        if (e.getX() >= pressPoint.x - 5 && e.getX() <= pressPoint.x + 5 && e.getY() >= pressPoint.y - 5 && e.getY() <= pressPoint.y + 5) {
                pressPoint = null;
                fireLinkClicked(selected);
        }
    }
}
