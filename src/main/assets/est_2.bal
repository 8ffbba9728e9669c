pn_2 Panel - 0 0 300 260 color=#FFFFFFFF
