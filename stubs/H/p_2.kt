// Stands in for Compose's lazy-layout event: one event a u_2 handles.
package H

interface p_2
