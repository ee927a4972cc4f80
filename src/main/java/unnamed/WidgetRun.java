/*
 * Abstract base for a solver unit tied to one ConstraintWidget, holding a start node, an end node
 * and a dimension dependency. Subclasses supply setup, update, apply and isSupported. The helpers
 * link nodes into a graph: each node lists the nodes it reads in targets, and each target lists
 * its dependents in dependencies. Once both anchor targets have values, resolveDimension may size
 * a match-constraint dimension through resolveMatchConstraint and clamp, then places the start and
 * end nodes inside the gap by the widget's bias.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

public abstract class WidgetRun implements Dependency {
    public ConstraintWidget widget;
    public RunGroup run;
    public int dimensionType;
    public ConstraintWidget.DimensionBehaviour dimensionBehaviour;
    public DimensionDependency dimension = new DimensionDependency(this);
    public int wrapSize = 0;
    /**
     * A flag separate from dimension.resolved; isResolved reports this one.
     */
    public boolean resolved = false;
    public DependencyNode startNode = new DependencyNode(this);
    public DependencyNode endNode = new DependencyNode(this);
    public Alignment alignment = Alignment.NONE;

    public enum Alignment {
        NONE,
        START,
        END,
        CENTER
    }

    public WidgetRun(ConstraintWidget constraintWidget) {
        this.widget = constraintWidget;
    }

    public abstract void update();

    public abstract void apply();

    public abstract void setup();

    public abstract boolean isSupported();

    @Override
    public void dependencyChanged(Dependency dependency) {
    }

    public void addDependency(Dependency dependency) {
    }

    public void removeDependency(Dependency dependency) {
    }

    /**
     * Returns the dimension node's value once it is resolved and 0 before that; no start or end
     * node is read.
     */
    public long getResolvedPosition() {
        DependencyNode node = this.dimension;
        return node.resolved ? node.value : 0L;
    }

    public boolean isResolved() {
        return this.resolved;
    }

    /**
     * Returns null for an unconnected anchor. Otherwise the type read from targetAnchor.c picks
     * the node: LEFT and RIGHT read from d, TOP and BOTTOM from e, BASELINE gives e.baseline, and
     * any other type gives null.
     */
    public final DependencyNode getTarget(ConstraintAnchor anchor) {
        ConstraintAnchor targetAnchor = anchor.d;
        if (targetAnchor == null) {
            return null;
        }
        ConstraintWidget targetWidget = targetAnchor.b;
        ConstraintAnchor.Type type = targetAnchor.c;
        switch (type) {
            case LEFT:
                return targetWidget.d.startNode;
            case RIGHT:
                return targetWidget.d.endNode;
            case TOP:
                return targetWidget.e.startNode;
            case BASELINE:
                return targetWidget.e.baseline;
            case BOTTOM:
                return targetWidget.e.endNode;
            default:
                return null;
        }
    }

    /**
     * Like getTarget, but the orientation picks the run (d for 0, e otherwise). There is no
     * BASELINE case, so a baseline target yields null.
     */
    public final DependencyNode getTargetNode(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor targetAnchor = anchor.d;
        if (targetAnchor == null) {
            return null;
        }
        ConstraintWidget targetWidget = targetAnchor.b;
        WidgetRun widgetRun = orientation == 0 ? targetWidget.d : targetWidget.e;
        ConstraintAnchor.Type type = anchor.d.c;
        switch (type) {
            case LEFT:
            case TOP:
                return widgetRun.startNode;
            case RIGHT:
            case BOTTOM:
                return widgetRun.endNode;
            default:
                return null;
        }
    }

    /**
     * node reads both target and this run's dimension, and factor and dependency are kept for its
     * margin. node is then listed as a dependent of target and of dependency.
     */
    public final void connectWithMatch(DependencyNode node, DependencyNode target, int factor, DimensionDependency dependency) {
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.marginFactor = factor;
        node.marginDependency = dependency;
        target.dependencies.add(node);
        dependency.dependencies.add(node);
    }

    public final void connectWithOffset(DependencyNode node, DependencyNode target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependencies.add(node);
    }

    // Keeps the value above the minimum; a positive maximum then caps it at min(maximum, limited).
    public final int clamp(int value, int orientation) {
        int limited;
        if (orientation == 0) {
            ConstraintWidget constraintWidget = this.widget;
            int max = constraintWidget.n;
            limited = Math.max(constraintWidget.m, value);
            // With m = 50, n = 200 and value 30 the result is 50. With n = 0 it is 50.
            if (max > 0) {
                limited = Math.min(max, limited);
            }
        } else {
            ConstraintWidget constraintWidget2 = this.widget;
            int max2 = constraintWidget2.q;
            limited = Math.max(constraintWidget2.p, value);
            if (max2 > 0) {
                limited = Math.min(max2, limited);
            }
        }
        return limited;
    }

    /**
     * Both anchors must be connected, because a null from getTarget would fail at the resolved
     * check. Nothing happens until both targets are resolved.
     */
    public void resolveDimension(Dependency dependency, ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        DependencyNode target = getTarget(startAnchor);
        DependencyNode target2 = getTarget(endAnchor);
        if (target.resolved && target2.resolved) {
            int start = target.value + startAnchor.c();
            int end = target2.value - endAnchor.c();
            // Example: targets at 0 and 300 with c() of 10 on each anchor give start 10, end 290
            // and distance 280.
            int distance = end - start;
            // Only an unresolved match-constraint dimension is sized from the gap. If the
            // dimension is still unresolved afterwards, the method returns.
            if (!this.dimension.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                resolveMatchConstraint(orientation, distance);
            }
            DependencyNode node = this.dimension;
            if (!node.resolved) {
                return;
            }
            if (node.value == distance) {
                this.startNode.resolve(start);
                this.endNode.resolve(end);
                return;
            }
            float bias = orientation == 0 ? this.widget.x() : this.widget.L();
            // When both anchors hit the same node, the gap collapses to that point and bias
            // becomes 0.5. A target at 150 with dimension 100 gives start 100 and end 200.
            if (target == target2) {
                start = target.value;
                end = target2.value;
                bias = 0.5f;
            }
            // The +0.5f rounds before the cast. With the gap above, dimension 100 and bias 0.5,
            // start is (int)(10.5 + 180 * 0.5) = 100 and end is 200.
            this.startNode.resolve((int) (start + 0.5f + (((end - start) - this.dimension.value) * bias)));
            this.endNode.resolve(this.startNode.value + this.dimension.value);
        }
    }

    public final void resolveMatchConstraint(int orientation, int size) {
        int type = this.dimensionType;
        if (type == 0) {
            this.dimension.resolve(clamp(size, orientation));
        } else if (type == 1) {
            // Takes the clamped wrapValue but never more than the gap, so wrapValue 120 with a gap
            // of 80 gives 80.
            this.dimension.resolve(Math.min(clamp(this.dimension.wrapValue, orientation), size));
        } else if (type == 2) {
            // Scales the parent's resolved dimension by o or r. A parent of 400 and 0.25 give
            // (int)(100.5) = 100, which is then clamped. With no parent, or an unresolved parent,
            // nothing is resolved.
            ConstraintWidget parent = this.widget.H();
            if (parent != null) {
                WidgetRun parentRun = orientation == 0 ? parent.d : parent.e;
                if (!parentRun.dimension.resolved) {
                    return;
                }
                ConstraintWidget constraintWidget = this.widget;
                float percent = orientation == 0 ? constraintWidget.o : constraintWidget.r;
                int value = (int) ((parentRun.dimension.value * percent) + 0.5f);
                this.dimension.resolve(clamp(value, orientation));
            }
        } else if (type == 3) {
            ConstraintWidget constraintWidget = this.widget;
            WidgetRun horizontalRun = constraintWidget.d;
            // Gives up when d and e are both type-3 match constraints, since each would need the
            // other's resolved dimension.
            if (horizontalRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && horizontalRun.dimensionType == 3) {
                WidgetRun verticalRun = constraintWidget.e;
                if (verticalRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && verticalRun.dimensionType == 3) {
                    return;
                }
            }
            ConstraintWidget constraintWidget2 = this.widget;
            WidgetRun widgetRun = orientation == 0 ? constraintWidget2.e : constraintWidget2.d;
            if (!widgetRun.dimension.resolved) {
                return;
            }
            float ratio = this.widget.u();
            int value;
            // Uses ratio u() against the other run's dimension. With ratio 2 and 300 there,
            // orientation 0 gives 600 and orientation 1 gives 150. Unlike types 0 and 2, this
            // result is not clamped.
            if (orientation == 1) {
                value = (int) ((widgetRun.dimension.value / ratio) + 0.5f);
            } else {
                value = (int) ((ratio * widgetRun.dimension.value) + 0.5f);
            }
            this.dimension.resolve(value);
        }
    }
}
