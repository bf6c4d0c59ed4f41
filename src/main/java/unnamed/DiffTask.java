/*
 * Compares oldList with newList on the calling thread and hands the application of the outcome to
 * differ.c. A stack of old/new index ranges is split again and again. For each range, a forward
 * and a backward pass over the shared forward and backward arrays meet on a diagonal run of
 * matching items, which is kept and used to cut the range in two. The posted Runnable updates
 * differ.e and differ.f, reports each change through an rh and finally calls differ.a, but only
 * while differ.g still equals generation.
 */
package unnamed;

import com.brisarix.mypoint.entity.BalanceDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DiffTask implements Runnable {
    public final qh differ;
    public final List oldList;
    public final List newList;
    public final int generation;
    public final Runnable onDone;

    public DiffTask(qh differ, List oldList, List newList, int generation, Runnable onDone) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        // b treats items as the same when dp4.a holds for both start date and point, a compares
        // whole items with dp4.a, and c returns null. All three throw NullPointerException when
        // differ.b.c is null, and a and b treat two nulls as equal.
        ci.b callback = new ci.b() {
            @Override
            public boolean a(int oldPosition, int newPosition) {
                Object oldItem = DiffTask.this.oldList.get(oldPosition);
                Object newItem = DiffTask.this.newList.get(newPosition);
                if (oldItem != null && newItem != null) {
                    if (DiffTask.this.differ.b.c == null) {
                        throw new NullPointerException();
                    }
                    BalanceDetail oldDetail = (BalanceDetail) oldItem;
                    BalanceDetail newDetail = (BalanceDetail) newItem;
                    return dp4.a(oldDetail, newDetail);
                }
                // A single null item is an error for a and for c, whereas b just answers false.
                if (oldItem != null || newItem != null) {
                    throw new AssertionError();
                }
                return true;
            }

            @Override
            public boolean b(int oldPosition, int newPosition) {
                Object oldItem = DiffTask.this.oldList.get(oldPosition);
                Object newItem = DiffTask.this.newList.get(newPosition);
                if (oldItem != null && newItem != null) {
                    if (DiffTask.this.differ.b.c == null) {
                        throw new NullPointerException();
                    }
                    BalanceDetail oldDetail = (BalanceDetail) oldItem;
                    BalanceDetail newDetail = (BalanceDetail) newItem;
                    return dp4.a(oldDetail.getStart_date(), newDetail.getStart_date())
                            && dp4.a(oldDetail.getPoint(), newDetail.getPoint());
                }
                return oldItem == null && newItem == null;
            }

            @Override
            public Object c(int oldPosition, int newPosition) {
                Object oldItem = DiffTask.this.oldList.get(oldPosition);
                Object newItem = DiffTask.this.newList.get(newPosition);
                if (oldItem == null || newItem == null) {
                    throw new AssertionError();
                }
                if (DiffTask.this.differ.b.c == null) {
                    throw new NullPointerException();
                }
                return null;
            }
        };
        int oldSize = this.oldList.size();
        int newSize = this.newList.size();
        ArrayList snakes = new ArrayList();
        ArrayList stack = new ArrayList();
        // A range keeps oldStart, oldEnd, newStart and newEnd in a, b, c and d; the first one
        // spans both whole lists.
        stack.add(new ci.f(0, oldSize, 0, newSize));
        // Diagonal k is stored at max + k so that negative k stays inside the arrays. With 3 old
        // and 5 new items, max is 2 + 8 = 10 and each array has 20 slots.
        int max = Math.abs(oldSize - newSize) + (oldSize + newSize);
        int length = max * 2;
        int[] forward = new int[length];
        int[] backward = new int[length];
        // Finished ranges collect here and are reused as left ranges before any new ci.f is
        // allocated.
        ArrayList rangePool = new ArrayList();

        while (!stack.isEmpty()) {
            // Ranges are taken last-in first-out, so the right part of a split is searched before
            // its left part.
            ci.f range = (ci.f) stack.remove(stack.size() - 1);
            int oldStart = range.a;
            int oldEnd = range.b;
            int newStart = range.c;
            int newEnd = range.d;
            int oldLength = oldEnd - oldStart;
            int newLength = newEnd - newStart;
            ci.g snake;
            // Search the middle snake of the current range from both ends
            findSnake:
            {
                // If either side of the range is empty there is nothing to match, so the snake is
                // null and the range goes to the pool.
                if (oldLength >= 1 && newLength >= 1) {
                    // delta is the diagonal where the backward pass starts, and maxDepth is half
                    // the combined length rounded up. For lengths 3 and 2 these are 1 and 3, and
                    // only the diagonals those depths can reach are reset before the search.
                    int delta = oldLength - newLength;
                    int maxDepth = (oldLength + newLength + 1) / 2;
                    int fillStart = max - maxDepth - 1;
                    int fillEnd = max + maxDepth + 1;
                    Arrays.fill(forward, fillStart, fillEnd, 0);
                    Arrays.fill(backward, fillStart + delta, fillEnd + delta, oldLength);
                    // The parity of delta picks the single loop that tests for overlap: the
                    // forward loop when delta is odd, the backward loop when it is even.
                    boolean checkInForward = delta % 2 != 0;

                    for (int depth = 0; depth <= maxDepth; depth++) {
                        for (int k = -depth; k <= depth; k += 2) {
                            int x;
                            boolean vertical;
                            // Diagonal k is entered either from k + 1 with the same x or from k -
                            // 1 with x plus one, whichever reached further. The edge diagonals
                            // have only one neighbour, and vertical records which way was taken.
                            if (k == -depth || (k != depth && forward[max + k - 1] < forward[max + k + 1])) {
                                x = forward[max + k + 1];
                                vertical = false;
                            } else {
                                x = forward[max + k - 1] + 1;
                                vertical = true;
                            }

                            int y = x - k;
                            // Slides along the diagonal while b reports the same item, adding the
                            // range starts to get list positions.
                            while (x < oldLength && y < newLength && callback.b(oldStart + x, newStart + y)) {
                                x++;
                                y++;
                            }

                            forward[max + k] = x;
                            // Overlap is tested only on diagonals the backward pass reached at the
                            // previous depth. The snake then runs from the backward x up to the
                            // forward x on diagonal k.
                            if (checkInForward && k >= delta - depth + 1 && k <= delta + depth - 1
                                    && forward[max + k] >= backward[max + k]) {
                                snake = new ci.g();
                                snake.a = backward[max + k];
                                snake.b = snake.a - k;
                                snake.c = forward[max + k] - backward[max + k];
                                snake.d = vertical;
                                snake.e = false;
                                break findSnake;
                            }
                        }

                        for (int k = -depth; k <= depth; k += 2) {
                            // The backward pass mirrors this from the ends of both sublists, on
                            // diagonals centred on delta. It chooses the neighbour with the
                            // smaller x and moves x towards 0 while the items just before x and y
                            // match.
                            int backwardK = k + delta;
                            int x;
                            boolean vertical;
                            if (backwardK == depth + delta || (backwardK != -depth + delta
                                    && backward[max + backwardK - 1] < backward[max + backwardK + 1])) {
                                x = backward[max + backwardK - 1];
                                vertical = false;
                            } else {
                                x = backward[max + backwardK + 1] - 1;
                                vertical = true;
                            }

                            int y = x - backwardK;
                            while (x > 0 && y > 0 && callback.b(oldStart + x - 1, newStart + y - 1)) {
                                x--;
                                y--;
                            }

                            backward[max + backwardK] = x;
                            // Here overlap is tested on the diagonals the forward pass reached at
                            // this same depth, and e is set to mark a find by the backward pass.
                            if (!checkInForward && backwardK >= -depth && backwardK <= depth
                                    && forward[max + backwardK] >= backward[max + backwardK]) {
                                snake = new ci.g();
                                snake.a = backward[max + backwardK];
                                snake.b = snake.a - backwardK;
                                snake.c = forward[max + backwardK] - backward[max + backwardK];
                                snake.d = vertical;
                                snake.e = true;
                                break findSnake;
                            }
                        }
                    }

                    throw new IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.");
                }
                snake = null;
            }

            if (snake != null) {
                // Empty snakes still split the range but are not kept.
                if (snake.c > 0) {
                    snakes.add(snake);
                }
                // Snake positions are relative to the range until its starts are added here.
                snake.a += range.a;
                snake.b += range.c;
                ci.f left;
                if (rangePool.isEmpty()) {
                    left = new ci.f();
                } else {
                    left = (ci.f) rangePool.remove(rangePool.size() - 1);
                }

                // The left range runs from the range start to the snake start. For a forward snake
                // it is trimmed by one on the old side when vertical, otherwise on the new side.
                // Example: range (0, 5, 0, 4) with a forward vertical snake at (2, 1) of size 2
                // gives left (0, 1, 0, 1) and right (4, 5, 3, 4).
                left.a = range.a;
                left.c = range.c;
                if (snake.e) {
                    left.b = snake.a;
                    left.d = snake.b;
                } else if (snake.d) {
                    left.b = snake.a - 1;
                    left.d = snake.b;
                } else {
                    left.b = snake.a;
                    left.d = snake.b - 1;
                }

                stack.add(left);
                // For a backward snake the extra step lies after it, so the right range starts one
                // past the snake end: on the old side when vertical, otherwise on the new side.
                // The range object itself is reused as the right part, with its ends unchanged.
                if (snake.e) {
                    if (snake.d) {
                        range.a = snake.a + snake.c + 1;
                        range.c = snake.b + snake.c;
                    } else {
                        range.a = snake.a + snake.c;
                        range.c = snake.b + snake.c + 1;
                    }
                } else {
                    range.a = snake.a + snake.c;
                    range.c = snake.b + snake.c;
                }

                stack.add(range);
            } else {
                rangePool.add(range);
            }
        }

        // The diagonals are sorted with ci.a before ci.c is built from them, the callback and both
        // search arrays.
        Collections.sort(snakes, ci.a);
        ci.c result = new ci.c(callback, snakes, forward, backward, true);
        // Only applying the result runs through differ.c; everything above ran on the thread that
        // called run.
        this.differ.c.execute(new Runnable() {
            @Override
            public void run() {
                qh listDiffer = DiffTask.this.differ;
                // Only apply the result if no newer list was submitted meanwhile
                if (listDiffer.g == DiffTask.this.generation) {
                    List previousList = listDiffer.f;
                    listDiffer.e = DiffTask.this.newList;
                    // e keeps newList itself and f holds an unmodifiable view of it, not a copy.
                    // The previous f is passed to differ.a at the end.
                    listDiffer.f = Collections.unmodifiableList(DiffTask.this.newList);
                    ki updateCallback = listDiffer.a;
                    rh batching;
                    // An existing rh is used directly and any other callback is wrapped, so every
                    // change below passes through one rh and is finished by its e call.
                    if (updateCallback instanceof rh) {
                        batching = (rh) updateCallback;
                    } else {
                        batching = new rh(updateCallback);
                    }
                    ArrayList<ci.e> postponed = new ArrayList<>();
                    // Diagonals are walked from last to first, starting at result.e and result.f.
                    // Each reported position therefore lies before all changes already reported
                    // and needs no shifting.
                    int currentOld = result.e;
                    int currentNew = result.f;
                    for (int index = result.a.size() - 1; index >= 0; index--) {
                        ci.g diagonal = result.a.get(index);
                        int size = diagonal.c;
                        int endOld = diagonal.a + size;
                        int endNew = diagonal.b + size;
                        // Old positions between this diagonal's end and currentOld lie on no
                        // diagonal. When result.g is false they go to batching.a in one call.
                        if (endOld < currentOld) {
                            int count = currentOld - endOld;
                            if (!result.g) {
                                batching.a(endOld, count);
                            } else {
                                for (int offset = count - 1; offset >= 0; offset--) {
                                    int position = endOld + offset;
                                    // The low five bits of a result.b entry are its flag, and the
                                    // bits above, read with >> 5, are a partner position.
                                    // Positions are visited from the highest down.
                                    int flag = result.b[position] & 0x1f;
                                    // Flag 0 passes the position to batching.a and lowers the b of
                                    // each postponed entry by one. Flag 16 instead postpones the
                                    // position as a new ci.e.
                                    if (flag != 0) {
                                        if (flag != 4 && flag != 8) {
                                            if (flag != 16) {
                                                throw new IllegalStateException(new StringBuilder()
                                                        .append("unknown flag for pos ").append(position).append(" ")
                                                        .append(Long.toBinaryString(flag)).toString());
                                            }
                                            postponed.add(new ci.e(position, position, true));
                                        } else {
                                            int newPosition = result.b[position] >> 5;
                                            // Flags 4 and 8 find the partner among the postponed
                                            // entries with ci.c.b and pass one less than its b to
                                            // batching.b. Flag 4 also calls result.d.c and
                                            // batching.d.
                                            ci.e update = ci.c.b(postponed, newPosition, false);
                                            batching.b(position, update.b - 1);
                                            if (flag == 4) {
                                                int changedPosition = update.b - 1;
                                                result.d.c(position, newPosition);
                                                batching.d(changedPosition, 1, null);
                                            }
                                        }
                                    } else {
                                        batching.a(position, 1);
                                        for (ci.e update : postponed) {
                                            update.b--;
                                        }
                                    }
                                }
                            }
                        }
                        // New-only positions are handled the same way from result.c, with three
                        // differences: every call uses endOld as the position, a postponed entry
                        // stores endOld, and flag 0 raises the postponed b values.
                        if (endNew < currentNew) {
                            int count = currentNew - endNew;
                            if (!result.g) {
                                batching.c(endOld, count);
                            } else {
                                for (int offset = count - 1; offset >= 0; offset--) {
                                    int position = endNew + offset;
                                    int flag = result.c[position] & 0x1f;
                                    if (flag != 0) {
                                        if (flag != 4 && flag != 8) {
                                            if (flag != 16) {
                                                throw new IllegalStateException(new StringBuilder()
                                                        .append("unknown flag for pos ").append(position).append(" ")
                                                        .append(Long.toBinaryString(flag)).toString());
                                            }
                                            postponed.add(new ci.e(position, endOld, false));
                                        } else {
                                            int oldPosition = result.c[position] >> 5;
                                            batching.b(ci.c.b(postponed, oldPosition, true).b, endOld);
                                            if (flag == 4) {
                                                result.d.c(oldPosition, position);
                                                batching.d(endOld, 1, null);
                                            }
                                        }
                                    } else {
                                        batching.c(endOld, 1);
                                        for (ci.e update : postponed) {
                                            update.b++;
                                        }
                                    }
                                }
                            }
                        }
                        // Inside the diagonal only items flagged 2 in result.b are reported,
                        // through result.d.c and batching.d.
                        for (int offset = size - 1; offset >= 0; offset--) {
                            int oldPosition = diagonal.a + offset;
                            if ((result.b[oldPosition] & 0x1f) == 2) {
                                result.d.c(oldPosition, diagonal.b + offset);
                                batching.d(oldPosition, 1, null);
                            }
                        }
                        // The gaps of the next, earlier diagonal end where this one starts.
                        currentOld = diagonal.a;
                        currentNew = diagonal.b;
                    }
                    // batching.e runs once after every change, before differ.a gets the previous
                    // list and onDone.
                    batching.e();
                    listDiffer.a(previousList, DiffTask.this.onDone);
                }
            }
        });
    }
}
